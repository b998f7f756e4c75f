/*
 * Binds (building name, layer) pairs to rows in the search list and handles a tap on a row. A tap
 * logs a search event with the typed text and the chosen name. It then puts the pick at the front
 * of the shared recent list, which is capped at five entries, and saves that list. Finally it
 * hands the choice back through BaseApplication and finishes SearchActivity.
 */
package edu.evsanix.uatlas.search

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase

import edu.evsanix.uatlas.BUILDING_NAME
import edu.evsanix.uatlas.BaseApplication
import edu.evsanix.uatlas.LAYER_NAME
import edu.evsanix.uatlas.R
import edu.evsanix.uatlas.utility.InternalStorage

import java.util.Locale

/**
 * data is the list shown in rows. recentData is the activity's recent list, which is changed in
 * place on each new pick.
 */
class SearchListAdapter(
    data: ArrayList<Pair<String, String>>,
    recentData: ArrayList<Pair<String, String>>,
    private val activity: SearchActivity
) :
    RecyclerView.Adapter<SearchListAdapter.MyViewHolder?>() {

    class MyViewHolder(val view: View) :
        RecyclerView.ViewHolder(view)

    private var buildingNames = data
    private var recentNames = recentData

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.recycler_with_detail_below, parent, false)
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        // set the Text in the TextView and rest
        val placeName =
            holder.view.findViewById<TextView>(R.id.recycler_text)
        placeName.text = buildingNames[position].first
        val pin = holder.view.findViewById<ImageView>(R.id.indicator_icon)
        pin.setImageResource(R.drawable.search_pin)
        val shortName = holder.view.findViewById<TextView>(R.id.right_detail_text)
        val second = buildingNames[position].second
        // Only the first character of the layer is capitalized, using US rules, so "library" shows
        // as "Library". An empty layer shows nothing.
        shortName.text = second.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.US) else it.toString() }

        // click listener that records the selection and hands it back through the application
        holder.view.setOnClickListener {
            // The event is Firebase's standard search event, with the typed text and the chosen
            // building name as string parameters.
            Firebase.analytics.logEvent(FirebaseAnalytics.Event.SEARCH,  {
                param("search_string", activity.editText.text.toString())
                param("search_item_selected", buildingNames[position].first)
            })

            // Pair equality compares contents, so a pick already in the history is neither moved
            // nor saved again. Otherwise, when the list holds five entries the oldest one at the
            // end is dropped before inserting at index 0, which keeps at most five. For example,
            // [A,B,C,D,E] plus F gives [F,A,B,C,D].
            if (!recentNames.contains(buildingNames[position])) {
                if (recentNames.size == 5) recentNames.removeLast()
                recentNames.add(0, buildingNames[position])
                // The list is saved only when it changed, and this call is made from the click
                // handler on the main thread.
                InternalStorage.writeObject(
                    holder.view.context,
                    RECENT_SEARCHES_KEY,
                    recentNames
                )
            }
            // This uses the same hand-off as SearchActivity.onItemClicked: the intent is stored on
            // the application object rather than started, and the activity finishes.
            val mapIntent = Intent()
            mapIntent.action = Intent.ACTION_SEARCH
            mapIntent.putExtra(BUILDING_NAME, buildingNames[position].first)
            mapIntent.putExtra(LAYER_NAME, buildingNames[position].second)
            (activity.applicationContext as BaseApplication).intent = mapIntent
            activity.finish()
        }
    }

    override fun getItemCount(): Int {
        return buildingNames.size
    }
}
