/*
 * Pins the user's day from five independent sources, in this order: the next course meeting, the
 * first of today's events, the first appointment, the first library reservation and the parking
 * permit. Each source resolves a building and room from the local databases, then switches to the
 * main dispatcher only for the call that draws the pin. A source with no data or no match is
 * skipped and the rest still run. Each source has its own PinType: SCHEDULE, EVENT, APPOINTMENT,
 * LIBRARY or PARKING.
 */
package edu.evsanix.uatlas

import edu.evsanix.uatlas.buildingdatabase.Building
import edu.evsanix.uatlas.buildingdatabase.BuildingDatabase
import edu.evsanix.uatlas.buildingdatabase.BuildingRoom
import edu.evsanix.uatlas.user.User
import edu.evsanix.uatlas.utility.PinType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//This class is used to populate the maps with the user's personal information such as classes, events,
//and library reservations. The pins themselves are created on the main thread.
internal class SetUpUserAccountInformation(val user: User, val activity: MainActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        //sets up course, event, and reservation information if parameters exist

        val nextCourse = user.nextCourseMeeting

        //user class
        if (nextCourse != null) {
            // Courses use the class-room query, while events, appointments and reservations use
            // getRoomForBuilding; every room number is passed through getLongRoomNumber first.
            val room: BuildingRoom? = activity.app.buildingUtil.roomDatabase.buildingRoomDao().getClassRoomForBuilding(nextCourse.buildingNumber, activity.app.buildingUtil.getLongRoomNumber(nextCourse.roomNumber))
            val building: Building? = activity.app.buildingUtil.buildingDatabase.buildingDao().findBuildingIndividualByNumForLayer(nextCourse.buildingNumber, "Buildings")
            // A course pin needs its building; the later sources pin when either the building or
            // the room is found.
            if (building != null) {
                // PinNextMeeting runs as the coroutine body on the main dispatcher.
                withContext(Dispatchers.Main, PinNextMeeting(activity, room, building))
            }
        }

        //user event
        val todaysEvents = activity.app.userEventsUtil.todaysEvents
        if (todaysEvents.size > 0) {
            // Only the first of today's events is pinned; any others are ignored.
            val event = todaysEvents[0]
            val room: BuildingRoom? = activity.app.buildingUtil.roomDatabase.buildingRoomDao().getRoomForBuilding(event.locationBuildingNumber, activity.app.buildingUtil.getLongRoomNumber(event.locationRoomNumber))
            // The same locationBuildingNumber value serves as the building alpha for this lookup.
            val building: Building? = activity.app.buildingUtil.buildingDatabase.buildingDao().findBuildingIndividualByBuildingAlphaForLayer(event.locationBuildingNumber, "Buildings")
            // Either match is enough, so createMapPin may get a null room or a null building.
            if (building != null || room != null) {
                withContext(Dispatchers.Main, PinNextEvent(activity, room, building))
            }
        }

        //appointment
        val todaysAppointments = activity.app.userEventsUtil.todaysAppointments
        if (todaysAppointments.size > 0) {
            // As with events, only the first appointment of today is pinned.
            val appt = todaysAppointments[0]
            val room: BuildingRoom? = activity.app.buildingUtil.roomDatabase.buildingRoomDao().getRoomForBuilding(appt.locationBuildingNumber, activity.app.buildingUtil.getLongRoomNumber(appt.roomNumber))
            val building: Building? = activity.app.buildingUtil.buildingDatabase.buildingDao().findBuildingIndividualByBuildingAlphaForLayer(appt.locationBuildingNumber, "Buildings")
            if (building != null || room != null) {
                withContext(Dispatchers.Main) {
                    activity.createMapPin(room, building, PinType.APPOINTMENT)
                }
            }
        }

        //user library reservation
        val todaysLibraryReservations = activity.app.user.todaysLibraryReservations
        if (todaysLibraryReservations.size > 0) {
            val reservation = todaysLibraryReservations.get(0)
            // Reservation details are keyed by room ID; a reservation without details is skipped.
            val details = activity.app.user.libraryRoomDetails[reservation.roomID]
            if (details != null) {
                var building: Building? = null
                var room: BuildingRoom? = null
                // With no alpha stored, the building is found by name and its alpha and center are
                // written back into the shared details object, so later reads reuse them; if no
                // building matches, the alpha stays empty.
                if (details.buildingAlpha.equals("")) {
                    building = BuildingDatabase.getInstance(activity).buildingDao().findBuildingIndividualByNameForLayer(details.buildingName, "Buildings")
                    if (building != null) {
                        details.buildingAlpha = building.bldgAlpha
                        details.centerPoint = building.envelope.center
                    }
                }else{
                    building = activity.app.buildingUtil.buildingDatabase.buildingDao().findBuildingIndividualByBuildingAlphaForLayer(details.buildingAlpha, "Buildings")
                }
                // This runs after the write-back, so the room query uses the filled-in alpha
                // whenever the name lookup succeeded.
                room = activity.app.buildingUtil.roomDatabase.buildingRoomDao().getRoomForBuilding(details.buildingAlpha, activity.app.buildingUtil.getLongRoomNumber(details.roomNumber))


                if (building != null || room != null) {
                    withContext(Dispatchers.Main) {
                        activity.createMapPin(room, building, PinType.LIBRARY)
                    }
                }
            }
        }

        //user park permit
        if (activity.app.user.parkingPermit != null) {
            val buildingDatabase = BuildingDatabase.getInstance(activity)
            // The permit location is matched by building name; with several matches the first one
            // is pinned, and with none nothing is pinned.
            val building = buildingDatabase.buildingDao().findBuildingsByName(activity.app.user.parkingPermit!!.location)
            if (building.size > 0) {
                withContext(Dispatchers.Main) {
                    activity.createMapPin(null, building[0], PinType.PARKING)
                }
            }
        }

    }

}
