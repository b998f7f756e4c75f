package edu.evsanix.uatlas

import edu.evsanix.uatlas.buildingdatabase.Building
import edu.evsanix.uatlas.buildingdatabase.BuildingRoom
import edu.evsanix.uatlas.utility.PinType

import kotlinx.coroutines.CoroutineScope

/**
 * Creates a new pin on the map at the meeting location
 */
internal class PinNextMeeting(
    private val activity: MainActivity,
    private val meetingRoom: BuildingRoom?,
    private val meetingBuilding: Building
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        //find and create graphic
        activity.createMapPin(meetingRoom, meetingBuilding, PinType.SCHEDULE)
    }
}
