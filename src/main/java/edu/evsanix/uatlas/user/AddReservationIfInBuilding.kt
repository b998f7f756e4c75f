/*
 * Fills in a library room's building alpha and floor from the local building and room databases.
 * It then appends the given reservation to a shared list when the room's building alpha equals the
 * requested building ID. It runs as a suspend block over a CoroutineScope, so it can be passed
 * wherever such a lambda is expected.
 */
package edu.evsanix.uatlas.user

import android.content.Context
import edu.evsanix.uatlas.buildingdatabase.BuildingDatabase
import edu.evsanix.uatlas.buildingdatabase.BuildingRoomDatabase
import edu.evsanix.uatlas.library.LibraryReservation
import edu.evsanix.uatlas.library.LibraryRoomDetail
import kotlinx.coroutines.CoroutineScope

internal class AddReservationIfInBuilding(
    private val context: Context,
    private val space: LibraryRoomDetail,
    private val buildingID: String,
    private val reservationsHappeningAtLocation: ArrayList<LibraryReservation>,
    private val reservation: LibraryReservation,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Try to set the building alpha
        val building = BuildingDatabase.getInstance(context).buildingDao().findBuildingIndividualByNameForLayer(space.buildingName, "Buildings")
        // With no building match, buildingAlpha keeps whatever it held before, and the check below
        // compares that earlier value.
        if(building != null){
            space.buildingAlpha = building.bldgAlpha

            // Try to set the floor id
            val room = BuildingRoomDatabase.getInstance(context).buildingRoomDao().getRoomForBuilding(building.bldgAlpha, space.roomNumber)
            space.floor = room?.floorID ?: ""
        }

        // If this space is in the correct building, add its reservation
        if(space.buildingAlpha == buildingID){
            reservationsHappeningAtLocation.add(reservation)
        }
    }
}
