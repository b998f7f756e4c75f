/*
 * Binds each map feature layer to a building-details card that shows the layer name and hides the
 * address and directions controls. When the activity has a selected resource at bind time, the
 * card also shows a resource button that logs an analytics event and opens the resource's URL in
 * another app.
 */
package edu.evsanix.uatlas.buildingdatabase

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.esri.arcgisruntime.layers.FeatureLayer
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

import edu.evsanix.uatlas.MainActivity
import edu.evsanix.uatlas.R

class LayerAdapter(private val layers: ArrayList<FeatureLayer>, private val activity: MainActivity) : RecyclerView.Adapter<LayerAdapter.MyViewHolder>() {
    class MyViewHolder(val view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.card_building_details, parent, false)
        return MyViewHolder(v)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Position indexes the list passed in, so the list must not shrink without notifying the
        // adapter.
        val layer = layers[position]
        holder.view.findViewById<TextView>(R.id.exploreLocationName).text = layer.name
        holder.view.findViewById<TextView>(R.id.buildingAddress).visibility = GONE
        holder.view.findViewById<Button>(R.id.directionsBtn).visibility = GONE

        // Read on each bind, so cards bound later reflect the current selection; when it is null
        // the resource button's visibility is not set here.
        val item = activity.selectedResource
        if (item != null) {
            val button = holder.view.findViewById<Button>(R.id.buttonResource)
            button.visibility = VISIBLE
            // A blank label, such as "" or spaces only, falls back to the visit_website string.
            if (item.buttonLabel.isNotBlank()){
                button.text = item.buttonLabel
            }
            else{
                button.text = activity.getString(R.string.visit_website)
            }
            // On click, a "map" event is logged with resource_website set to the resource name,
            // and then item.url is opened with an ACTION_VIEW intent.
            button.setOnClickListener {
                val firebaseAnalytics = Firebase.analytics
                val bundle = ParametersBuilder().apply { param("resource_website", item.resourceName) }.bundle
                firebaseAnalytics.logEvent("map",bundle)
                val openURL = Intent(Intent.ACTION_VIEW)
                openURL.data = Uri.parse(item.url)
                activity.startActivity(openURL)
            }
        }
    }

    /**
     * One card per layer, so an empty list shows no cards.
     */
    override fun getItemCount() = layers.size
}
