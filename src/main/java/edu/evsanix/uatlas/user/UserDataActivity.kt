package edu.evsanix.uatlas.user

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import edu.evsanix.uatlas.BaseActivity
import edu.evsanix.uatlas.BaseApplication
import edu.evsanix.uatlas.R
import edu.evsanix.uatlas.USER_DATA_TYPE
import edu.evsanix.uatlas.schedule.ScheduleCardListAdapter
import edu.evsanix.uatlas.utility.DataTypes
import edu.evsanix.uatlas.utility.EventType
import edu.evsanix.uatlas.utility.GeneralCard

/**
 * UserDataActivity.kt
 *
 * Shows the user's event RSVPs, appointments or library reservations.
 */

class UserDataActivity : BaseActivity() {

    /**
     * ArrayList<GeneralCard>
     *
     * These are all the buttons displayed
     */
    private val userDataCards = ArrayList<GeneralCard>()

    /**
     * onCreate method
     *
     * Create and style the page
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_data)

        // Toolbar
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)

        // global application object
        val app: BaseApplication = getApplication() as BaseApplication

        //Load data
        //Grab type of event browser is trying to access
        val userDataType = intent.getStringExtra(USER_DATA_TYPE)
        val userDataTypeClass = EventType.valueOf(if (userDataType == null) {
            "EVENT"
        } else {
            userDataType
        })

        val userDataText = findViewById<TextView>(R.id.make_user_data_text)

        // finds all the user's event RSVPs for today
        if (userDataTypeClass == EventType.EVENT) {
            if (app.userEventsUtil.todaysEvents.isNotEmpty()) {
                with(toolbar) {
                    setTitle("Your Event RSVPs")
                }
                with(userDataText) {
                    text = getString(R.string.browse_events)
                }

                //Populate today's user events schedule cardList
                userDataCards.add(
                    GeneralCard(
                        "Today", DataTypes.USER_EVENT,
                        app.userEventsUtil.todaysEvents, R.layout.recycler_event,
                        R.drawable.event_icon
                    )
                )
            }

            // finds all the user's upcoming event RSVPs
            if (app.userEventsUtil.nextWeeksEvents.isNotEmpty()) {
                with(toolbar) {
                    setTitle("Your Event RSVPs")
                }
                with(userDataText) {
                    text = getString(R.string.browse_events)
                }

                //Populate next week's user events schedule cardList
                userDataCards.add(
                    GeneralCard(
                        "Upcoming", DataTypes.USER_EVENT,
                        app.userEventsUtil.nextWeeksEvents, R.layout.recycler_event,
                        R.drawable.event_icon
                    )
                )
            }
        }

        // finds all the user's appointments for today
        if (userDataTypeClass == EventType.APPOINTMENT) {
            if (app.userEventsUtil.todaysAppointments.isNotEmpty()) {
                with(toolbar) {
                    setTitle("Your Appointments")
                }
                with(userDataText) {
                    text = getString(R.string.make_appointment)
                }

                //Populate today's user appointments schedule cardList
                userDataCards.add(
                    GeneralCard(
                        "Today", DataTypes.USER_APPOINTMENT,
                        app.userEventsUtil.todaysAppointments, R.layout.recycler_appointment,
                        R.drawable.schedule_calandar_icon
                    )
                )
            }

            // finds all the user's upcoming appointments
            if (app.userEventsUtil.nextWeeksAppointments.isNotEmpty()) {
                with(toolbar) {
                    setTitle("Your Appointments")
                }
                with(userDataText) {
                    text = getString(R.string.make_appointment)
                }

                //Populate next week's user appointments schedule cardList
                userDataCards.add(
                    GeneralCard(
                        "Upcoming", DataTypes.USER_APPOINTMENT,
                        app.userEventsUtil.nextWeeksAppointments, R.layout.recycler_appointment,
                        R.drawable.schedule_calandar_icon
                    )
                )
            }
        }

        // finds all the user's library reservations for today
        if (userDataTypeClass == EventType.LIBRARY) {
            if (app.user.todaysLibraryReservations.isNotEmpty()) {
                with(toolbar) {
                    setTitle("Your Library Reservations")
                }
                with(userDataText) {
                    text = getString(R.string.reserve_library_room)
                }

                //Populate today's user library reservations schedule cardList
                userDataCards.add(
                    GeneralCard(
                        "Today", DataTypes.USER_LIBRARY,
                        app.user.todaysLibraryReservations, R.layout.recycler_library,
                        R.drawable.library_icon
                    )
                )
            }

            // finds all the user's upcoming library reservations
            if (app.user.nextWeeksLibraryReservations.isNotEmpty()) {
                with(toolbar) {
                    setTitle("Your Library Reservations")
                }
                with(userDataText) {
                    text = getString(R.string.reserve_library_room)
                }

                //Populate next week's user library reservations schedule cardList
                userDataCards.add(
                    GeneralCard(
                        "Upcoming", DataTypes.USER_LIBRARY,
                        app.user.nextWeeksLibraryReservations, R.layout.recycler_library,
                        R.drawable.library_icon
                    )
                )
            }
        }

        //Create the recyclerView
        val recyclerView =  findViewById<RecyclerView>(R.id.sheetRecyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = ScheduleCardListAdapter(userDataCards, this)


    }

}
