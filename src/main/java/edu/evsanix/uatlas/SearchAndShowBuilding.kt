package edu.evsanix.uatlas

import android.content.Intent

import com.esri.arcgisruntime.layers.FeatureLayer
import com.esri.arcgisruntime.mapping.Viewpoint

import edu.evsanix.uatlas.buildingdatabase.Building

import java.util.Locale


import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Utilizes feature layer intent data to query a selected layer
 */
internal class SearchAndShowBuilding(
    private val intent: Intent,
    private val activity: MainActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {

        //select the passed resource, if any
        val resourceID = intent.getStringExtra(RESOURCE_NAME) ?: ""
        if (resourceID.isNotBlank()) {
            for(resource in activity.app.resourceUtil.resourceDatabase.resourceDao().getAll())
                if(resource.resourceName == resourceID) {
                    activity.selectedResource = resource
                    activity.currentFeatureLayer = activity.map.operationalLayers[activity.defaultLayerNumber] as FeatureLayer
                    break
                }
        } else {
            activity.selectedResource = null
        }

        //fetch intent data passed in
        val buildingKey = intent.getStringExtra(BUILDING_NAME) ?: ""
        val buildingNumberKey = intent.getDoubleExtra(BUILDING_NUMBER, 0.0)
        var layerKey = (intent.getStringExtra(LAYER_NAME) ?: "").lowercase(Locale.US)

        //fetch the layer: define layer query for layer if passed in
        activity.currentFeatureLayer = if (layerKey.isNotBlank()) {
            try {
                activity.featureLayers[layerKey] as FeatureLayer
            } catch (e: NullPointerException) {
                activity.map.operationalLayers[activity.defaultLayerNumber] as FeatureLayer
            }
        } else { activity.map.operationalLayers[activity.defaultLayerNumber] as FeatureLayer }

        //full layer query
        if (buildingKey.startsWith("Show All", true)) {
            //get all results from layer if requested then zoom to layer
            val layerQueryWhere = activity.app.layerQueryUtil.layerQueryDatabase.layerQueryDao().getQueryByName(layerKey)
            //default layer query if no query is stored for the layer
            val layerQueryWhereModifier = layerQueryWhere ?: "1=1"
            //apply the layer query on the main thread
            withContext(Dispatchers.Main) {
                activity.clearPreviousSearches()
                //zoom out viewpoint for the safe ride layer to view its whole radius
                if(activity.currentFeatureLayer.name == "Safe Ride Radius")
                    activity.binding.mapView.setViewpoint(Viewpoint(SAFE_RIDE_LAT, SAFE_RIDE_LNG, SAFE_RIDE_DISTANCE))
                else activity.binding.mapView.setViewpoint(Viewpoint(LAT, LNG, STANDARD_DISTANCE))

                //turn on feature layer and apply definition expression
                activity.currentFeatureLayer.isVisible = true
                activity.currentFeatureLayer.definitionExpression = layerQueryWhereModifier
                activity.currentFeatureLayer.isLabelsEnabled = true

                //show sheet of new layer if a resource is selected
                if(activity.selectedResource != null)
                    activity.showLayerSheet(activity.currentFeatureLayer)
            }
        }
        else {
            //fetch building by alpha for the current layer
            var searchResult: Building? = activity.app.buildingUtil.buildingDatabase.buildingDao().findBuildingIndividualByBuildingAlphaForLayer(buildingKey, activity.currentFeatureLayer.name)
            //prioritize building number if nonzero
            if (buildingNumberKey != 0.0)
                searchResult = activity.app.buildingUtil.buildingDatabase.buildingDao().findBuildingIndividualByNumber(buildingNumberKey)
            //fall back to building name for the current layer
            if (searchResult == null)
                searchResult = activity.app.buildingUtil.buildingDatabase.buildingDao().findBuildingIndividualByNameForLayer(buildingKey, activity.currentFeatureLayer.name)
            //return if not found while a resource is selected
            if (searchResult == null && activity.selectedResource != null) return

            //get layer query from layer database
            val layerQueryWhere = activity.app.layerQueryUtil.layerQueryDatabase.layerQueryDao().getQueryByName(activity.currentFeatureLayer.name)

            // search building name then alias then alpha then multi if all null
            if(searchResult == null)
                searchResult = activity.app.buildingUtil.buildingDatabase.buildingDao().findBuildingIndividualByName(buildingKey)
            if(searchResult == null)
                searchResult = activity.app.buildingUtil.buildingDatabase.buildingDao().findBuildingIndividualByAlias(buildingKey)
            if(searchResult == null)
                searchResult = activity.app.buildingUtil.buildingDatabase.buildingDao().findBuildingIndividualByAlpha(buildingKey)

            //take the first multi-field match
            if(searchResult == null) {
                val filteredEntries = activity.app.buildingUtil.buildingDatabase.buildingDao().findBuildingsByMultiField(
                    intent.getStringExtra(BUILDING_NAME) ?: ""
                )
                searchResult = if(filteredEntries.isNotEmpty()) filteredEntries[0] else null
            }

            //return if null
            if(searchResult == null) return

            withContext(Dispatchers.Main) {
                //if present layer query differs from the search layer query
                if(layerQueryWhere != activity.currentFeatureLayer.definitionExpression)
                {
                    //remove current search results
                    activity.clearPreviousSearches()
                    //apply building name query, quotes escaped
                    activity.currentFeatureLayer.definitionExpression =
                        "Name = '" + searchResult.buildingName?.replace("'", "''") + "'"
                }
                //set individual building view boolean flag
                activity.lookingAtIndividualBuilding = true

                //show searched feature layer
                activity.currentFeatureLayer.isVisible = true

                //show building sheet of the found building
                activity.showBuildingSheet(searchResult)
            }
        }
    }
}
