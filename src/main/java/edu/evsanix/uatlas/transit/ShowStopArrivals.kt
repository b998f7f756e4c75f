/*
 * Fetches arrival estimates for one stop from the web and parses them into StopArrival rows. Then,
 * on the main thread, it puts the stop's name in the bottom sheet title, adds the rows to the
 * adapter's list and raises a collapsed sheet. Network and parsing errors are logged, and any rows
 * gathered before the error are still shown.
 */
package edu.evsanix.uatlas.transit

import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import edu.evsanix.uatlas.R
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Load in arrival times for [stop], then show them in the bottom sheet.
 */
internal class ShowStopArrivals(
    private val stop: Stop,
    private val util: CatTranUtil
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val arrivalUrl =
            URL("https://transloc-api-1-2.p.rapidapi.com/arrival-estimates.json?agencies=371&" +
                    "mashape-key=YOUR_MASHAPE_KEY&stops=${stop.id}")

        // the arrivals are read into their own list, which the UI thread hands to the adapter's list
        val found = ArrayList<StopArrival>()
        try {
            // readText blocks on the network, so this job must run off the main thread.
            val arrivalJson = arrivalUrl.readText()
            val arrivals = JSONObject(arrivalJson).getJSONArray("data")

            if (arrivals.length() == 0) {
                // push sentinel value that this route has no more times
                found.add(StopArrival("", "", null))
            } else {
                // Only the first entry of data is read, and each of its arrivals becomes one row.
                arrivals.getJSONObject(0).getJSONArray("arrivals").let {
                    for (i in 0 until it.length()) {
                        it.getJSONObject(i).let {
                            // A new formatter is made for each arrival. A time that doesn't parse
                            // throws and stops the loop, keeping the rows already found.
                            val arrive = SimpleDateFormat(
                                "yyyy-MM-dd'T'HH:mm:ssZ",
                                Locale.US
                            ).parse(it.getString("arrival_at"))
                                ?: return@let
                            val routeID = it.getString("route_id")
                            val id = it.getString("route_id")
                                ?: return@let
                            // The route ID is mapped through util's route linkage to the name
                            // shown with the arrival.
                            val routeName = util.getRouteLinkage(routeID).routeName
                            val arrival = StopArrival(id, routeName, arrive)
                            found.add(arrival)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // the stop's sheet still opens, without arrival times
            Log.d("CatTranUtil", "arrivals for stop ${stop.id} failed: $e")
        }
        // Run on the UI Thread
        withContext(Dispatchers.Main) {
            // Clears the title's compound drawables and hides the building image in the sheet.
            util.activity.findViewById<TextView>(R.id.sheetTitle).apply {
                text = stop.name
                visibility = View.VISIBLE
                util.activity.findViewById<ImageView>(R.id.map_building_image).visibility = View.GONE
                setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            }
            // Appends to the adapter's list, then notifies the adapter so the new rows show.
            util.arrivalList.addAll(found)
            util.viewAdapter.notifyDataSetChanged()
            util.activity.findViewById<LinearLayout>(R.id.bottom_sheet).apply {
                // Only a collapsed sheet is raised to half-expanded, and any other state is left
                // alone.
                if (BottomSheetBehavior.from(this).state == BottomSheetBehavior.STATE_COLLAPSED)
                    BottomSheetBehavior.from(this).state = BottomSheetBehavior.STATE_HALF_EXPANDED
            }
        }
    }
}
