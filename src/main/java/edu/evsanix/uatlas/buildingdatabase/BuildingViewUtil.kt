/*
 * Builds the cards for a building's bottom sheet and binds them to the sheet's RecyclerView, all
 * inside init when the class is constructed. It hides the sheet title and always adds a details
 * card. It then adds each other card only when its condition holds, and hands the ordered list to
 * BuildingCardListAdapter. Cards appear in the order they are added, so the details card always
 * comes first. Every card other than details is considered only when featureLayer is "buildings".
 */
package edu.evsanix.uatlas.buildingdatabase

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import edu.evsanix.uatlas.MainActivity
import edu.evsanix.uatlas.R
import edu.evsanix.uatlas.logEvent
import edu.evsanix.uatlas.utility.DataTypes
import edu.evsanix.uatlas.utility.GeneralCard

/*
    Initialize the bottom sheet for a building with the possibilities being:
    - Building details
    - Building interior
    - User's appointments
    - User's events
    - Library room reservations
    - User's classes
    - Highlighted place
 */
class BuildingViewUtil(val activity: MainActivity, building: Building) {
    /**
     * Only init fills this list, and it is passed to the adapter once at the end.
     */
    private val buildingCards = ArrayList<GeneralCard>()

    init {
        val title: TextView = activity.findViewById(R.id.sheetTitle)
        // Hides the sheet's title view. Nothing in this class shows it again.
        title.visibility = View.GONE

        //add building info card
        buildingCards.add(
            GeneralCard(
                "",
                DataTypes.BUILDING,
                arrayListOf(building),
                R.layout.card_building_details,
                null
            )
        )

        //add building interior card
        if(building.buildingUse != "4" && building.featureLayer == "buildings") {
            // Both conditions must hold. For example, featureLayer "buildings" with buildingUse
            // "4" gets no interior card.
            buildingCards.add(
                GeneralCard(
                    "",
                    DataTypes.INTERIOR,
                    arrayListOf(building),
                    R.layout.card_floor_map,
                    null
                )
            )
        }

        // Features in any other layer end up with only the details card.
        if(building.featureLayer == "buildings") {
            //add user appointments card
            if (activity.app.isUserEventsInitialized && activity.app.userEventsUtil.getUserAppointmentsHappeningTodayAt(
                    building.bldgAlpha
                ).isNotEmpty()
            ) {
                // The isUserEventsInitialized check comes first, and && short-circuits, so
                // userEventsUtil is read only after it is initialized. The same query runs twice:
                // once for the test and once for the card data.
                buildingCards.add(
                    GeneralCard(
                        "Your Appointments",
                        DataTypes.USER_APPOINTMENT,
                        activity.app.userEventsUtil.getUserAppointmentsHappeningTodayAt(building.bldgAlpha),
                        R.layout.recycler_appointment,
                        R.drawable.schedule_calandar_icon
                    )
                )
            }

            //add user events card
            if (activity.app.isUserEventsInitialized && activity.app.userEventsUtil.getUserEventsHappeningTodayAt(
                    building.bldgAlpha
                ).isNotEmpty()
            ) {
                // This uses the same guard as appointments: it checks initialization first, then
                // queries today's events by bldgAlpha.
                buildingCards.add(
                    GeneralCard(
                        "Your Events",
                        DataTypes.USER_EVENT,
                        activity.app.userEventsUtil.getUserEventsHappeningTodayAt(building.bldgAlpha),
                        R.layout.recycler_event,
                        R.drawable.event_icon
                    )
                )
            }

            //add user library room reservations
            if (activity.app.user.getLibraryReservationsHappeningTodayAt(building.bldgAlpha, activity)
                    .isNotEmpty()
            ) {
                // Reservations are matched by bldgAlpha. The activity is passed along with it to
                // the lookup.
                buildingCards.add(
                    GeneralCard(
                        activity.mContext.getString(R.string.library_room_reservations),
                        DataTypes.USER_LIBRARY,
                        activity.app.user.getLibraryReservationsHappeningTodayAt(
                            building.bldgAlpha,
                            activity
                        ),
                        R.layout.recycler_library,
                        R.drawable.library_icon
                    )
                )
            }

            //add class schedule card
            if (activity.app.user.getMeetingsHappeningTodayAt(building.buildingNumber)
                    .isNotEmpty()
            ) {
                // Class meetings are looked up by buildingNumber rather than bldgAlpha, unlike the
                // cards above.
                buildingCards.add(
                    GeneralCard(
                        activity.mContext.getString(R.string.course_card_title),
                        DataTypes.MEETING,
                        activity.app.user.getMeetingsHappeningTodayAt(building.buildingNumber),
                        R.layout.recycler_class,
                        R.drawable.course_icon
                    )
                )
            }

            //add highlighted place card
            if (activity.app.isHighlightedPlaceInitialized && activity.app.highlightedPlace.buildingAlpha == building.bldgAlpha) {
                // The event is logged with the iframe code each time a sheet is built for the
                // building that holds the highlighted place.
                logEvent("social", "social_iframe", activity.app.highlightedPlace.iFrameCode)
                // This card is added only when highlightedPlace is initialized and its
                // buildingAlpha equals this building's bldgAlpha.
                buildingCards.add(
                    GeneralCard(
                        activity.getString(R.string.place_of_the_x),
                        DataTypes.SOCIAL,
                        arrayListOf(activity.app.highlightedPlace),
                        R.layout.recycler_social_location,
                        null
                    )
                )
            }
        }

        //attach the building cards to the bottom sheet's recycler view
        val recyclerView: RecyclerView = activity.findViewById(R.id.sheetRecyclerView)
        // LinearLayoutManager's default vertical orientation stacks the cards in list order.
        val layoutManager = LinearLayoutManager(activity.mContext)
        recyclerView.layoutManager = layoutManager
        // Setting a new adapter replaces whatever the shared sheet view showed before, so each
        // construction rebuilds the sheet.
        recyclerView.adapter = BuildingCardListAdapter(buildingCards, activity)
    }
}
