/*
 * Handles a single tap on the map during the commencement view by querying each commencement
 * feature layer around the tapped spot and showing a callout for a matching feature. The tap
 * becomes a map point, which is widened into a small square envelope. That envelope drives both a
 * selection and an asynchronous feature query on every layer held by CommencementUtil. Each
 * query's done listener reads title, description and timing text from attributes whose field names
 * depend on the source table. It then inflates the callout layout and anchors it at the feature's
 * extent center. Each layer with a hit sets the shared map callout's content again.
 */
package edu.evsanix.uatlas.explore

import android.graphics.Point
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

import com.esri.arcgisruntime.data.QueryParameters
import com.esri.arcgisruntime.data.ServiceFeatureTable
import com.esri.arcgisruntime.geometry.Envelope
import com.esri.arcgisruntime.layers.FeatureLayer
import com.esri.arcgisruntime.mapping.view.DefaultMapViewOnTouchListener

import edu.evsanix.uatlas.MainActivity
import edu.evsanix.uatlas.R

import kotlin.math.roundToInt

/**
 * Attaches to the activity's map view through the default listener, and reads the layers to query
 * from the given util.
 */
class CommencementTouchListener(
    val activity: MainActivity,
    val util: CommencementUtil) : DefaultMapViewOnTouchListener(activity.baseContext, activity.binding.mapView) {
    override fun onSingleTapConfirmed(motionEvent: MotionEvent): Boolean {
        val mapView = activity.binding.mapView
        // Five density-independent pixels in map units: at 0.5 map units per dp, the tolerance is
        // 2.5, so the envelope is a 5 by 5 square centred on the tap.
        val mapTolerance = 5 * mapView.unitsPerDensityIndependentPixel
        val clickPoint = mMapView.screenToLocation(
            Point(
                motionEvent.x.roundToInt(),
                motionEvent.y.roundToInt()
            )
        )
        // Without a map location there is nothing to query, so the tap is reported as unhandled
        // and no selection or callout changes.
        if (clickPoint == null) {
            return false
        }
        // Use the mapTolerance to width the query extent around the clicked point.
        val envelope =
            Envelope(
                clickPoint.x - mapTolerance, clickPoint.y - mapTolerance,
                clickPoint.x + mapTolerance, clickPoint.y + mapTolerance,
                mMapView.spatialReference
            )
        // Config query parameters with the constructed envelope.
        val params = QueryParameters()
        params.geometry = envelope
        // Add selection for relevant layers.
        for (layer in util.commencementLayerList) {
            // NEW mode replaces the layer's earlier selection, so only features under the latest
            // tap stay highlighted.
            layer.selectFeaturesAsync(params, FeatureLayer.SelectionMode.NEW)
            // The cast holds because CommencementUtil builds every layer from a
            // ServiceFeatureTable; any other table type would throw here.
            val serviceFeatureTable =
                layer.featureTable as ServiceFeatureTable
            // LOAD_ALL fetches every attribute, which is needed because the fields read below
            // differ from table to table.
            val future = serviceFeatureTable.queryFeaturesAsync(
                params,
                ServiceFeatureTable.QueryFeatureFields.LOAD_ALL
            )
            // The listener runs after the query finishes, so get() returns at once; a failed query
            // rethrows from get() and is logged in the catch.
            future.addDoneListener {
                try {
                    val results = future.get()
                    // Create an Iterator.
                    val iterator = results.iterator()
                    val callout = mMapView.callout
                    // Show the callout, if a result is returned.
                    if (iterator.hasNext()) {
                        // Get the first matching feature.
                        val feature = iterator.next()
                        // Get the selected feature attributes.
                        val attr: Map<String, Any> = feature.attributes
                        // Empty defaults leave the text views blank for tables that match none of
                        // the branches below.
                        var featureName = ""
                        var description = ""
                        var timing = ""
                        val tabName = feature.featureTable.tableName
                        if (tabName == "EventComponentPoints") {
                            featureName = attr["CharacteristicType"].toString()
                            description = attr["Description"].toString()
                            // toString on a missing or null attribute yields the text "null",
                            // which is blanked for timing only.
                            val d = attr["TimingDescription"].toString()
                            timing = if (d == "null")
                                ""
                            else
                                d
                        } else if (tabName == "EventComponentLines") {
                            featureName = attr["CharacteristicType"].toString()
                            description = attr["Description"].toString()
                        } else if (tabName == "EventComponentPolys") {
                            // Polygon features swap the two fields, using the description as the
                            // title.
                            featureName = attr["Description"].toString()
                            description = attr["CharacteristicType"].toString()
                        } else if (tabName == "Commencement 2023 Lots") {
                            // Lots and garages tables carry their event fields under fully
                            // qualified names.
                            featureName =
                                attr["UAGIS.ADMIN.EventComponentTable.CharacteristicType"].toString()
                            description =
                                attr["UAGIS.ADMIN.EventComponentTable.Description"].toString()
                        } else if (tabName == "Commencement 2023 Garages") {
                            featureName =
                                attr["UAGIS.ADMIN.EventComponentTable.CharacteristicType"].toString()
                            description =
                                attr["UAGIS.ADMIN.EventComponentTable.Description"].toString()
                        }
                        // Get the feature's center for the callout location.
                        val geometry = feature.geometry
                        val env = geometry.extent
                        // For lines and polygons, the extent center can fall outside the shape
                        // itself.
                        val center = env.center

                        // Inflate the callout layout.
                        val layoutInflater = activity.layoutInflater
                        // Inflated without a parent because the callout hosts the view.
                        val calloutLayout: View = layoutInflater.inflate(R.layout.commencement_map_callout, null)
                        val titleView =
                            calloutLayout.findViewById<TextView>(R.id.commencement_callout_title)
                        titleView.text = featureName
                        val descView =
                            calloutLayout.findViewById<TextView>(R.id.commencement_callout_description)
                        descView.text = description
                        val smallerTextView =
                            calloutLayout.findViewById<TextView>(R.id.commencement_callout_smaller_details)
                        smallerTextView.text = timing
                        // Set the CalloutContent.
                        callout.content = calloutLayout
                        callout.location = center
                        // Caps the callout width so long descriptions wrap instead of stretching
                        // across the map.
                        callout.style.maxWidth = 300

                        // Show Callout.
                        callout.show()
                    }
                } catch (e: Exception) {
                    Log.e("CommencementTouchListener", "Select feature failed: " + e.message)
                }
            }
        }
        // Passes the tap on so the default handling still runs, and returns its result.
        return super.onSingleTapConfirmed(motionEvent)
    }
}
