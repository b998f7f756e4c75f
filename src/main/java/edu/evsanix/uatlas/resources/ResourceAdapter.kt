/*
 * Feeds ResourceItem rows into a list view and decides what a tap on each row does. A tap logs an
 * analytics event, then either leaves a search intent on BaseApplication and finishes the
 * activity, or opens a website, another app or that app's store page. ResourcesActivity serves
 * both as the inflater's context and as the activity that is finished.
 */
package edu.evsanix.uatlas.resources

import android.app.SearchManager
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import edu.evsanix.uatlas.BUILDING_NAME
import edu.evsanix.uatlas.BaseApplication
import edu.evsanix.uatlas.LAYER_NAME
import edu.evsanix.uatlas.R
import edu.evsanix.uatlas.RESOURCE_NAME

class ResourceAdapter(private val activity: ResourcesActivity, private val resourceItems: ArrayList<ResourceItem>) : BaseAdapter()  {

    override fun getCount(): Int {
        return resourceItems.size
    }

    override fun getItem(position: Int): Any {
        // Not used by this adapter
        return 0
    }

    override fun getItemId(position: Int): Long {
        // Not used by this adapter
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled row is reused when given, and a new one is inflated only otherwise; every
        // field is reset below because a recycled row still shows its last item.
        var rowView = convertView

        if (rowView == null){
            rowView = LayoutInflater.from(activity).inflate(R.layout.resource_item, parent, false)
        }

        val resource = resourceItems[position]
        rowView!!.findViewById<TextView>(R.id.resource_name).text = resource.resourceName
        if(resource.image != null) {
            // The stored bytes are decoded on each bind; decodeByteArray returns null for
            // unreadable data, which leaves the image empty.
            rowView.findViewById<ImageView>(R.id.resource_foreground_image).setImageBitmap(
                BitmapFactory.decodeByteArray(resource.image, 0, resource.image!!.size)
            )
        } else {
            // a reused row shows no image of the item it held before
            rowView.findViewById<ImageView>(R.id.resource_foreground_image).setImageDrawable(null)
        }
        rowView.findViewById<ImageView>(R.id.resource_background_image).setImageResource(R.drawable.resources_container)

        // The listener is replaced on every bind so it captures this position's resource, not the
        // one the recycled row showed before.
        rowView.setOnClickListener {
            Firebase.analytics.logEvent("resources"){
                param("resource_building", resource.resourceName)
            }

            // A layer name takes priority: the search covers the whole layer with "Show All" as
            // the building, even when a building ID is also set.
            if (!resource.layerName.isNullOrBlank()){
                val intent = Intent()
                intent.action = Intent.ACTION_SEARCH
                intent.putExtra(LAYER_NAME, resource.layerName)
                intent.putExtra(BUILDING_NAME, "Show All")
                intent.putExtra(RESOURCE_NAME, resource.resourceName)

                (activity.applicationContext as BaseApplication).intent = intent
                // The search is not started here; the intent is only left on BaseApplication for
                // other code to pick up after this activity closes.
                activity.finish()
            } else if (resource.buildingID.isNullOrBlank()){
                //WEBSITE
                Firebase.analytics.logEvent("resources"){
                    // A website tap logs a second "resources" event, so it records both
                    // resource_building and resource_website.
                    param("resource_website", resource.resourceName)
                }
                // A url starting with "http" opens in a browser; any other value is treated as a
                // package name, for example "com.example.app".
                if(resource.url.startsWith("http")){
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(resource.url))
                    activity.startActivity(intent)
                } else {
                    // getLaunchIntentForPackage returns null when the package is not installed or
                    // has no launcher activity.
                    val launchAppIntent = activity.packageManager.getLaunchIntentForPackage(resource.url)
                    if (launchAppIntent != null) {
                        launchAppIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        activity.startActivity(launchAppIntent)//null pointer check in case package name was not found
                    }
                    else {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        // Falls back to the store page for that package; startActivity throws if
                        // no app handles market URIs.
                        intent.data = Uri.parse("market://details?id=${resource.url}")
                        activity.startActivity(intent)
                    }
                }

            } else {
                // Rows with a building ID and no layer name search for that single building.
                val intent = Intent()
                intent.action = Intent.ACTION_SEARCH
                intent.putExtra(BUILDING_NAME, resource.buildingID)
                intent.putExtra(RESOURCE_NAME, resource.resourceName)

                (activity.applicationContext as BaseApplication).intent = intent
                activity.finish()
            }
        }

        return rowView
    }
}
