/*
 * Drives the transit sheet's single RecyclerView, which first lists routes and is later switched
 * to one route's stops. The constructor attaches a route adapter that is given this sheet.
 * setStopListAdapter then fills the header, filters and sorts the stops, and swaps in a new stop
 * adapter on the same view. Both adapters share one layout manager.
 */
package edu.evsanix.uatlas.transit

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase

import edu.evsanix.uatlas.MainActivity
import edu.evsanix.uatlas.R
import edu.evsanix.uatlas.utility.DataTypes
import edu.evsanix.uatlas.utility.GeneralListAdapter

/** RouteSheet displays a list of routes and shows a stop list when a route is selected. */
class RouteSheet(
    private val activity: MainActivity,
    routeList: ArrayList<Route>,
    private val allStops: ArrayList<Stop>
) {
    private val viewManager = LinearLayoutManager(activity.baseContext)
    /**
     * Unlike the stop adapter below, this one gets a reference back to this sheet.
     */
    private val routeViewAdapter =
        GeneralListAdapter(
            routeList,
            DataTypes.ROUTE,
            activity,
            R.layout.recycler_text,
            this
        )
    private val sheetRecyclerView: RecyclerView = activity.findViewById(R.id.sheetRecyclerView)

    /** Initializes the recycler view with the route list. */
    init {
        sheetRecyclerView.adapter = routeViewAdapter
        sheetRecyclerView.layoutManager = viewManager
    }

    /** Replaces the route list with the list of stops for a selected route. */
    fun setStopListAdapter(selectedRoute: Route) {
        // The permit button and the active-routes text are hidden so the sheet shows only the
        // route header and its stops.
        activity.findViewById<RelativeLayout>(R.id.transit_parking_permit_button).visibility =
            View.GONE
        Firebase.analytics.logEvent("map") {
            param("bottom_drawer", "transit_${selectedRoute.name}")
        }
        activity.findViewById<TextView>(R.id.sheetTitle).also {
            it.text = selectedRoute.name
            it.visibility = View.VISIBLE
            // The route's circle drawable goes at the start of the title, and the zeros leave the
            // top, end and bottom empty.
            it.setCompoundDrawablesRelativeWithIntrinsicBounds(
                selectedRoute.circleDrawableID,
                0,
                0,
                0
            )
            it.compoundDrawablePadding = 12
        }
        activity.findViewById<TextView>(R.id.transit_active_routes_text).visibility = View.GONE

        val filteredStops: ArrayList<Stop> = ArrayList()
        // A stop is kept if any of its routeIDs matches the route. The break stops repeated IDs
        // from adding it twice, so routeIDs [3, 5, 3] with route 3 add it once.
        allStops.forEach { stop ->
            for (routeID in stop.routeIDs) {
                if (routeID == selectedRoute.id) {
                    filteredStops.add(stop)
                    break
                }
            }
        }
        // if there's only one then it's already sorted
        if (filteredStops.size > 1) {
            // Sorts in place by name, and the size check only skips lists of zero or one.
            filteredStops.sortBy { it.name }
        }
        val stopListAdapter =
            GeneralListAdapter(
                filteredStops,
                DataTypes.STOPS,
                activity,
                R.layout.recycler_text
            )

        // The shared viewManager is set again before the adapter swap.
        activity.findViewById<RecyclerView>(R.id.sheetRecyclerView).also {
            it.layoutManager = viewManager
            it.adapter = stopListAdapter
        }
    }

}
