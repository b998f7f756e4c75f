package edu.evsanix.uatlas

import edu.evsanix.uatlas.buildingdatabase.Building
import edu.evsanix.uatlas.utility.PinType

import kotlinx.coroutines.CoroutineScope

/**
 * Places the pin for the highlighted building
 * @param highlightedBuilding building to place the pin on
 */
internal class PinHighlightedBuilding(
    private val activity: MainActivity,
    private val highlightedBuilding: Building
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        //find and create graphic
        activity.createMapPin(null, highlightedBuilding, PinType.PLACE_OF_THE_X)
    }
}
