/*
 * Starts one background coroutine that fetches the user's events and then their appointments,
 * parsing each JSON row into this instance's own lists. The user's grabbed flags go false on
 * construction and true as each fetch ends, whether it succeeded or not, so other code can wait on
 * them. The list properties and lookup methods filter and sort those lists afresh on every read,
 * narrowing by day, building and room.
 */
package edu.evsanix.uatlas.events

import android.app.Activity
import android.util.Log
import edu.evsanix.uatlas.BaseApplication
import edu.evsanix.uatlas.buildingdatabase.BuildingDatabase
import edu.evsanix.uatlas.user.parseCalendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The signed-in user's events (RSVPs) and appointments, fetched from the campus web service with the user's
 * access token; sets the user's grabbedEvents and grabbedAppointments when each fetch ends.
 */
class UserEventUtil(private val activity: Activity) {
    private val app = activity.applicationContext as BaseApplication
    private val events = ArrayList<UserEvent>()
    private val appointments = ArrayList<UserAppointment>()

    /**
     * Each read filters and sorts anew and returns a new ArrayList, so callers can change the
     * result without touching events. For example, events at 15:00 and 09:00 today, neither past,
     * come back as 09:00 then 15:00.
     */
    val todaysEvents: ArrayList<UserEvent>
        get() = ArrayList(events.filter { it.happeningTodayAndNotInPast() }
            .sortedWith(EventStartComparator()))

    val nextWeeksEvents: ArrayList<UserEvent>
        get() = ArrayList(events.filter { it.happeningInNextWeek() }
            .sortedWith(EventStartComparator()))

    val todaysAppointments: ArrayList<UserAppointment>
        get() = ArrayList(appointments.filter { it.happeningTodayAndNotInPast() }
            .sortedWith(AppointmentStartComparator()))

    val nextWeeksAppointments: ArrayList<UserAppointment>
        get() = ArrayList(appointments.filter { it.happeningInNextWeek() }
            .sortedWith(AppointmentStartComparator()))

    /**
     * The flags are cleared before the launch, so a true value left on the shared app.user isn't
     * read as this fetch being done.
     */
    init {
        app.user.grabbedEvents = false
        app.user.grabbedAppointments = false
        // Runs off the main thread on the IO dispatcher. The two fetches run one after the other,
        // events first, and app.user.exceptionHandler receives anything that escapes.
        GlobalScope.launch(Dispatchers.IO + app.user.exceptionHandler) {
            getUserEvents()
            getUserAppointments()
        }
    }

    private fun getUserEvents() {
        try {
            // A null response returns early, but finally still marks events as grabbed, leaving
            // the list empty.
            val json = app.user.fetchUserData("getUserEvents") ?: return
            val rows = json.getJSONArray("events")
            // Any row missing a key throws JSONException and ends the loop. Rows added before it
            // stay in the list.
            for (i in 0 until rows.length()) {
                val row = rows.getJSONObject(i)
                events.add(
                    UserEvent(
                        parseCalendar(row.getString("start")), parseCalendar(row.getString("end")),
                        row.getString("name"), row.getString("description"), row.getString("registrationStatus"),
                        row.getString("locationName"), row.getString("locationBuildingNumber"),
                        row.getString("locationRoomNumber"), row.getString("attendeeURL"),
                        row.getString("qrCodeURL"), null, row.getString("format")
                    )
                )
            }
        } catch (e: Exception) {
            Log.d("UserEventUtil", "events: $e")
        } finally {
            app.user.grabbedEvents = true
        }
    }

    private fun getUserAppointments() {
        try {
            // Same shape as getUserEvents: a null response or a failing row still ends with
            // grabbedAppointments set true.
            val json = app.user.fetchUserData("getUserAppointments") ?: return
            val rows = json.getJSONArray("appointments")
            for (i in 0 until rows.length()) {
                val row = rows.getJSONObject(i)
                appointments.add(
                    UserAppointment(
                        start = parseCalendar(row.getString("start")), end = parseCalendar(row.getString("end")),
                        description = row.getString("description"), format = row.getString("format"),
                        locationBuildingNumber = row.getString("locationBuildingNumber"),
                        advisorName = row.getString("advisorName"), roomNumber = row.getString("roomNumber"),
                        departmentName = row.getString("departmentName")
                    )
                )
            }
            // Location names are filled only after every row is parsed, and this step is skipped
            // when parsing throws.
            updateUserAppointmentLocation()
        } catch (e: Exception) {
            Log.d("UserEventUtil", "appointments: $e")
        } finally {
            app.user.grabbedAppointments = true
        }
    }

    /** Names each appointment's place after its building, once the building table holds it. */
    fun updateUserAppointmentLocation() {
        // Runs the building lookup once per appointment. An appointment whose building number
        // isn't found keeps its current locationName.
        val buildingDao = BuildingDatabase.getInstance(activity).buildingDao()
        for (appointment in appointments) {
            buildingDao.findBuildingIndividualByAlpha(appointment.locationBuildingNumber)?.let {
                appointment.locationName = it.buildingName
            }
        }
    }

    /**
     * Exact, case-sensitive match on building number among today's sorted appointments, so the
     * result keeps start order.
     */
    fun getUserAppointmentsHappeningTodayAt(buildingAlpha: String): ArrayList<UserAppointment> =
        ArrayList(todaysAppointments.filter { it.locationBuildingNumber == buildingAlpha })

    fun getUserEventsHappeningTodayAt(buildingAlpha: String): ArrayList<UserEvent> =
        ArrayList(todaysEvents.filter { it.locationBuildingNumber == buildingAlpha })

    /**
     * Narrows the building match by roomNumber, so both must match exactly. For example, building
     * "B1" with room "101" returns only today's appointments holding both values.
     */
    fun getUserAppointmentsHappeningTodayAtInRoom(buildingAlpha: String, room: String): ArrayList<UserAppointment> =
        ArrayList(getUserAppointmentsHappeningTodayAt(buildingAlpha).filter { it.roomNumber == room })

    fun getUserEventsHappeningTodayAtInRoom(buildingAlpha: String, room: String): ArrayList<UserEvent> =
        ArrayList(getUserEventsHappeningTodayAt(buildingAlpha).filter { it.locationRoomNumber == room })
}
