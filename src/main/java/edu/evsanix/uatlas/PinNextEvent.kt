package edu.evsanix.uatlas

import edu.evsanix.uatlas.buildingdatabase.Building
import edu.evsanix.uatlas.buildingdatabase.BuildingRoom
import edu.evsanix.uatlas.utility.PinType

import kotlinx.coroutines.CoroutineScope

/**
 * Creates a new pin on the map at the event location
 */
internal class PinNextEvent(
    private val activity: MainActivity,
    private val eventRoom: BuildingRoom?,
    private val eventBuilding: Building?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        //find and create graphic
        activity.createMapPin(eventRoom, eventBuilding, PinType.EVENT)
    }
}
