/*
 * Builds the commencement feature layers once, when the object is constructed, and adds them to or
 * removes them from the activity's map on demand. The init block turns each pair of sublayer index
 * and label field into a filtered, labelled feature layer. showCommencement adds those layers,
 * wires the more-info toggle and installs a CommencementTouchListener that queries the same layer
 * list. removeCommencement takes the layers off the map and dismisses any open callout. Repeated
 * show and remove calls reuse the same layer objects.
 */
package edu.evsanix.uatlas.explore

import android.view.View
import android.widget.TextView

import com.esri.arcgisruntime.arcgisservices.LabelDefinition
import com.esri.arcgisruntime.data.ServiceFeatureTable
import com.esri.arcgisruntime.layers.FeatureLayer
import com.esri.arcgisruntime.mapping.labeling.LabelOverrunStrategy
import com.esri.arcgisruntime.mapping.labeling.LabelStackStrategy
import com.esri.arcgisruntime.mapping.view.MapView

import edu.evsanix.uatlas.MainActivity
import edu.evsanix.uatlas.R

class CommencementUtil {
    /**
     * Internal so the touch listener can iterate it; its order follows the pairs in the init
     * block.
     */
    internal val commencementLayerList = ArrayList<FeatureLayer>()

    init {
        // The first value is appended to the service URL as the sublayer index, and the second
        // names the attribute shown as the label.
        val subLayerMap =
            arrayListOf(
                Pair<Int, String>(2, ""),
                Pair<Int, String>(3, "Description"),
                Pair<Int, String>(8, "UAGIS.LANDBASE.ParkingLots.PTSNum"),
                Pair<Int, String>(9, "UAGIS.STRUCTURES.Buildings.CartoName"),
                Pair<Int, String>(1, ""),
            )

        for (subLayer in subLayerMap) {
            val baseLayerUrl = "https://services.maps.campus.example/pdc/rest/services/PTSSVGEvents/MapServer/${subLayer.first}"
            val serviceFeatureTable = ServiceFeatureTable(baseLayerUrl)
            val featureLayer = FeatureLayer(serviceFeatureTable)
            featureLayer.isVisible = true;
            // Sublayers 8 and 9 keep this match-all filter, while all the others are narrowed to
            // one event just below.
            featureLayer.definitionExpression = "1=1"
            // RGBA values; the list's toString form, for example [0, 0, 0, 255], is a valid JSON
            // array, so it is interpolated straight into the label JSON.
            var labelTextColor = arrayListOf(0, 0, 0, 255)
            if (subLayer.first != 8 && subLayer.first != 9) {
                featureLayer.definitionExpression = "EventID=75"
            }
            if (subLayer.first == 9) {
                // Building name labels use white text.
                labelTextColor = arrayListOf(255, 255, 255, 255)
            }
            // For sublayer 3, this yields the label expression "[Description]"; sublayers with an
            // empty field name get "[]".
            val labelDefinition = LabelDefinition.fromJson("""{
    "labelExpression": "[${subLayer.second}]",
    "useCodedValues": false,
    "symbol": {
     "type": "esriTS",
     "color": ${labelTextColor},
     "verticalAlignment": "middle",
     "horizontalAlignment": "center",
     "font": {
      "family": "Arial",
      "size": 7,
      "style": "normal",
      "weight": "bold",
      "decoration": "none"
     }
    },
    "minScale": 0,
    "maxScale": 0,
    "where" : "1=1"  }""")
            // Lets a label wrap into stacked rows, with the row length set to 7.
            labelDefinition.setStackStrategy(LabelStackStrategy.ALLOW)
            labelDefinition.setOverrunStrategy(LabelOverrunStrategy.NONE)
            labelDefinition.setStackRowLength(7.0)
            featureLayer.labelDefinitions.add(labelDefinition)
            featureLayer.isLabelsEnabled = true
            commencementLayerList.add(featureLayer);
        }

    }

    fun showCommencement(commencementView: View, activity: MainActivity) {
        commencementView.setVisibility(View.VISIBLE)
        activity.findViewById<TextView>(R.id.sheetTitle).visibility = View.GONE
        // The safe call skips adding layers if the map has no operational layer list.
        activity.map.operationalLayers?.addAll(commencementLayerList)
        val commencementMoreInfo = commencementView.findViewById<TextView>(R.id.commencement_more_info)
        // Each tap flips the details between shown and hidden and swaps the chevron icon to match.
        commencementMoreInfo.setOnClickListener { _ ->
            val commencementMoreDetails = commencementView.findViewById<TextView>(R.id.commencement_more_details)
            if (commencementMoreDetails.visibility == View.VISIBLE) {
                commencementMoreDetails.visibility = View.GONE
                commencementMoreInfo.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.sf_chevron_down, 0, 0, 0)
            } else {
                commencementMoreDetails.visibility = View.VISIBLE
                commencementMoreInfo.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.sf_chevron_up, 0, 0, 0)
            }
        }
        // Replaces the map view's current touch listener, so taps go to the commencement query
        // while this view is shown.
        activity.findViewById<MapView>(R.id.mapView).setOnTouchListener(
            CommencementTouchListener(
                activity,
                this
            ))
    }

    fun removeCommencement(activity: MainActivity) {
        // Removes exactly the layers this object added; other operational layers stay on the map.
        activity.map.operationalLayers?.removeAll(commencementLayerList.toSet())
        activity.binding.mapView.callout.dismiss()
    }
}
