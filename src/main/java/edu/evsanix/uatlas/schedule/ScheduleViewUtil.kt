/*
 * Builds today's ordered schedule cards from the app's user data and public event calendar, then
 * attaches them to the main activity's sheet RecyclerView through ScheduleCardListAdapter. All the
 * work runs in the constructor, so sheetRecyclerView must already be in the activity's layout when
 * this is created. The cards are added in this order: appointments, event RSVPs, library
 * reservations, course meetings, today's events, ongoing events. Every card except the course card
 * is added only when its list is non-empty.
 */
package edu.evsanix.uatlas.schedule

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import edu.evsanix.uatlas.MainActivity
import edu.evsanix.uatlas.R
import edu.evsanix.uatlas.events.EventsUtil
import edu.evsanix.uatlas.events.PublicEvent
import edu.evsanix.uatlas.utility.DataTypes
import edu.evsanix.uatlas.utility.GeneralCard

class ScheduleViewUtil(val activity: MainActivity, eventsUtil: EventsUtil) {
    private val scheduleCards = ArrayList<GeneralCard>()

    init {
        // Appointments and RSVPs are read only when isUserEventsInitialized is true; otherwise
        // both cards are skipped.
        if(activity.app.isUserEventsInitialized) {
            if (activity.app.userEventsUtil.todaysAppointments.isNotEmpty()) {
                scheduleCards.add(GeneralCard("Appointments", DataTypes.USER_APPOINTMENT, activity.app.userEventsUtil.todaysAppointments, R.layout.recycler_appointment, R.drawable.schedule_calandar_icon))
            }
            if (activity.app.userEventsUtil.todaysEvents.isNotEmpty()) {
                scheduleCards.add(GeneralCard("Event RSVPs", DataTypes.USER_EVENT, activity.app.userEventsUtil.todaysEvents, R.layout.recycler_event, R.drawable.event_icon))
            }
        }
        if (activity.app.user.todaysLibraryReservations.isNotEmpty()) { //user has library reservations to display
            scheduleCards.add(GeneralCard(activity.getString(R.string.library_room_reservations), DataTypes.USER_LIBRARY, activity.app.user.todaysLibraryReservations, R.layout.recycler_library, R.drawable.library_icon))
        }
        // The course card is always added so the adapter can show a sign-in prompt or a
        // no-meetings placeholder when the list is empty.
        scheduleCards.add(GeneralCard(activity.mContext.getString(R.string.course_card_title), DataTypes.MEETING, activity.app.user.todaysCourseMeetings, R.layout.recycler_class, R.drawable.course_icon)) // show even if array is empty
        if (eventsUtil.calendar.todaysPublicEvents.isNotEmpty()) {
            // The list is copied so that appending the view-all entry leaves the calendar's own
            // list unchanged.
            val todaysEventsAll : ArrayList<PublicEvent> = ArrayList(eventsUtil.calendar.todaysPublicEvents)
            // The view-all entry becomes the last row of the card, after today's events.
            todaysEventsAll.add(PublicEvent("VIEW ALL EVENTS", null, "VIEW ALL EVENTS", ""))//allow user to view all events
            scheduleCards.add(GeneralCard("Events Happening Today", DataTypes.EVENT, todaysEventsAll, R.layout.recycler_event, R.drawable.event_icon)) //add Today's Events card
        }
        if (eventsUtil.calendar.ongoingPublicEvents.isNotEmpty()) { //add Ongoing Events card
            scheduleCards.add(GeneralCard("Ongoing Events", DataTypes.EVENT, eventsUtil.calendar.ongoingPublicEvents, R.layout.recycler_event, R.drawable.event_icon))
        }

        val view = activity.findViewById<RecyclerView>(R.id.sheetRecyclerView)
        view.layoutManager = LinearLayoutManager(activity.mContext)
        view.adapter = ScheduleCardListAdapter(scheduleCards, activity)
    }
}
