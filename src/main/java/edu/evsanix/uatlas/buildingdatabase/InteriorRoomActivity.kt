/*
 * Shows the details of one room, identified by a building code and room ID passed in the launching
 * intent. onCreate sets up the toolbar with an up button and then starts two independent
 * background coroutines. The first looks the room up in the local room database, builds a list of
 * cards for today's personal items in that room and for the highlighted place, then fills the card
 * recycler and the room text fields on the main thread, or finishes the activity if the room is
 * unknown. The second downloads the room's photo list, fetches each image, and reveals the images
 * card only when at least one image loads.
 */
package edu.evsanix.uatlas.buildingdatabase

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import edu.evsanix.uatlas.BUILDING_ALPHA
import edu.evsanix.uatlas.BUILDING_NAME
import edu.evsanix.uatlas.BaseActivity
import edu.evsanix.uatlas.BaseApplication
import edu.evsanix.uatlas.R
import edu.evsanix.uatlas.ROOM_NAME
import edu.evsanix.uatlas.utility.DataTypes
import edu.evsanix.uatlas.utility.GeneralCard
import edu.evsanix.uatlas.utility.GeneralListAdapter
import edu.evsanix.uatlas.utility.parseObject

import java.io.InputStream
import java.net.URL

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONArray

class InteriorRoomActivity : BaseActivity() {
    /**
     * Filled on the IO thread by getRoomData, then handed as-is to BuildingCardListAdapter on the
     * main thread; the order of additions is the order the cards appear.
     */
    private val buildingCards = ArrayList<GeneralCard>()

    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_interior_room)

        // Setup top bar (Toolbar)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        // Add a back button
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)

        // Neither call waits for the other, so the photos may appear before or after the room
        // details.
        getRoomData()
        getRoomPhotos()
    }

    private fun getRoomData() {
            GlobalScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
                val app = (application as BaseApplication)
                val roomID = intent.getStringExtra(ROOM_NAME) ?: ""
                // Strips a single leading zero for schedule lookups and display, so "0123" becomes
                // "123" and "1234" stays the same; "0012" becomes "012". The database query below
                // still uses the unstripped roomID.
                val roomNum = if (roomID[0] == '0') {
                    roomID.substring(1)
                } else {
                    roomID
                }
                val bldgAlpha = intent.getStringExtra(BUILDING_ALPHA) ?: ""

                // A null result means the building code and room ID pair is unknown, which leads
                // to finishing the activity instead of showing an empty screen.
                val roomInfo = app.buildingUtil.roomDatabase.buildingRoomDao().getRoomForBuilding(bldgAlpha, roomID)
                if (roomInfo != null) {
                    var roomCard: GeneralCard

                    // user appointments today
                    if (app.isUserEventsInitialized && app.userEventsUtil.getUserAppointmentsHappeningTodayAtInRoom(bldgAlpha, roomNum).isNotEmpty()) {
                        roomCard = GeneralCard(
                            title = "Your Appointments",
                            type = DataTypes.USER_APPOINTMENT,
                            data = app.userEventsUtil.getUserAppointmentsHappeningTodayAtInRoom(bldgAlpha, roomNum),
                            layoutId = R.layout.recycler_appointment,
                            iconType = R.drawable.schedule_calandar_icon
                        )
                        buildingCards.add(roomCard)
                    }

                    // user events today
                    if (app.isUserEventsInitialized && app.userEventsUtil.getUserEventsHappeningTodayAtInRoom(bldgAlpha, roomNum).isNotEmpty()) {
                        roomCard = GeneralCard(
                            title = "Your Events",
                            type = DataTypes.USER_EVENT,
                            data = app.userEventsUtil.getUserEventsHappeningTodayAtInRoom(bldgAlpha, roomNum),
                            layoutId = R.layout.recycler_event,
                            iconType = R.drawable.event_icon
                        )
                        buildingCards.add(roomCard)
                    }

                    // user library reservations today
                    if (app.user.getLibraryReservationsHappeningTodayAtInRoom(bldgAlpha, roomNum, app).isNotEmpty()) {
                        roomCard = GeneralCard(
                            title = getString(R.string.library_room_reservations),
                            type = DataTypes.USER_LIBRARY,
                            data = app.user.getLibraryReservationsHappeningTodayAtInRoom(bldgAlpha, roomNum, app),
                            layoutId = R.layout.recycler_library,
                            iconType = R.drawable.library_icon
                        )
                        buildingCards.add(roomCard)
                    }

                    // user meetings
                    if (app.user.getMeetingsHappeningTodayAtInRoom(roomInfo.buildingNumber, roomNum).isNotEmpty()) {
                        roomCard = GeneralCard(
                            title = getString(R.string.course_card_title),
                            type = DataTypes.MEETING,
                            data = app.user.getMeetingsHappeningTodayAtInRoom(roomInfo.buildingNumber, roomNum),
                            layoutId = R.layout.recycler_class,
                            iconType = R.drawable.course_icon
                        )
                        buildingCards.add(roomCard)
                    }

                    // highlighted social place
                    if (app.isHighlightedPlaceInitialized) {
                        roomCard = GeneralCard(
                            title = app.getString(R.string.place_of_the_x),
                            type = DataTypes.SOCIAL,
                            data = arrayListOf(app.highlightedPlace),
                            layoutId = R.layout.recycler_social_location,
                            iconType = null,
                        )
                        buildingCards.add(roomCard)
                    }

                    // Update UI on the main thread
                    withContext(Dispatchers.Main) {
                        val buildingRecyclerView = findViewById<RecyclerView>(R.id.sheetRecyclerView)
                        buildingRecyclerView.layoutManager = LinearLayoutManager(this@InteriorRoomActivity)

                        val adapter = BuildingCardListAdapter(buildingCards, this@InteriorRoomActivity)
                        buildingRecyclerView.adapter = adapter
                        updateUI(roomInfo, roomNum)
                    }
                } else {
                    // room not found :/
                    this@InteriorRoomActivity.finish()
                }
            }
    }

    /**
     * Gets the images for the room.
     */
    private fun getRoomPhotos() {
        GlobalScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val roomID = intent.getStringExtra(ROOM_NAME) ?: ""
            val bldgAlpha = intent.getStringExtra(BUILDING_ALPHA)
            // Download the room photo list from the pdc api
            val url = URL("https://api.pdc.evsanix.edu/room/${bldgAlpha ?: ""}/$roomID")
            // readText blocks until the whole response arrives, which is why this runs on the IO
            // dispatcher; a null parse result leaves the images card as it is.
            val buildingObject = parseObject(url.readText())
            if(buildingObject != null) {
                // A missing or null restrictPhoto is treated as not restricted; only an explicit
                // true stops here, leaving the images card untouched.
                if (!buildingObject.isNull("restrictPhoto") && buildingObject.getBoolean("restrictPhoto")) {
                    return@launch
                }

                val temp = buildingObject.getJSONArray("roomImages")
                val array = ArrayList<BuildingRoomImage>()

                for (i in 0 until temp.length()) {
                    val photoObject = temp.getJSONObject(i)
                    val imgUrl = photoObject.getString("url")
                    // A null tags entry is treated as an empty list, which yields an empty tag
                    // string.
                    val tagArray = if (photoObject.isNull("tags")) {
                        JSONArray()
                    } else {
                        photoObject.getJSONArray("tags")
                    }
                    // Write the tags string to display
                    var tagString = ""
                    // Joins the tags with a comma and a space, so ["Lab", "Projector"] gives "Lab,
                    // Projector".
                    for (j in 0 until tagArray.length()) {
                        tagString += if (tagString.isEmpty()) {
                            tagArray.getString(j)
                        } else {
                            ", " + tagArray.getString(j)
                        }
                    }

                    try {
                        // Images are fetched one after another. Any exception for one image is
                        // logged and that image is skipped, so a single bad URL does not stop the
                        // rest of the loop.
                        val inputStream = URL(imgUrl).content as InputStream
                        val d = inputStream.use { Drawable.createFromStream(it, "photo$i") }
                        // A drawable that fails to decode comes back null and is also skipped.
                        if(d != null){
                            array.add(
                                BuildingRoomImage(
                                    drawable = d,
                                    tags = tagString,
                                    drawableURL = imgUrl
                                )
                            )
                        }
                    } catch (e: Exception) {
                        Log.d("DEBUG", "couldn't find an image for this building :/ $e")
                    }
                }
                // Only when at least one image was loaded is the adapter set and the card shown;
                // otherwise the card keeps the visibility it has in the layout.
                if(array.isNotEmpty()) {
                    // swap to main thread to update adapter
                    withContext(Dispatchers.Main) {
                        val roomRecycler = findViewById<RecyclerView>(R.id.room_images_recycler)
                        val adapter =
                            GeneralListAdapter(
                                array,
                                DataTypes.INTERIOR_PHOTO,
                                this@InteriorRoomActivity,
                                R.layout.recycler_room_image
                            )
                        roomRecycler.adapter = adapter
                        // set visible if not
                        val roomCard = findViewById<CardView>(R.id.room_images_card)
                        // Made visible here because the card is not shown until images exist.
                        roomCard.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Updates the UI with the room information.
     */
    fun updateUI(roomInfo: BuildingRoom, strippedRoomNumber: String) {
        // Log to analytics
        logScreen("interior_details")
        // The event label joins the building name extra and the unstripped room ID, for example
        // "Hall" and "0123" give "Hall_room_0123"; a missing extra is interpolated as the text
        // "null".
        logEvent("interior_details", "room_details", "${intent.getStringExtra(BUILDING_NAME)}_room_${roomInfo.roomID}")

        val roomNumberTextView = findViewById<TextView>(R.id.room_number_text)
        val roomFloorTextView = findViewById<TextView>(R.id.room_floor_text)

        // A room named "Lab" with stripped number "123" shows "Lab (Room 123)"; a blank name shows
        // just "Room 123".
        roomNumberTextView.text = if(roomInfo.roomName.isNotBlank()) "${roomInfo.roomName} (Room $strippedRoomNumber)" else "Room $strippedRoomNumber"
        // The floor ID and area are inserted into formatted string resources rather than shown
        // raw.
        roomFloorTextView.text = getString(R.string.floor, roomInfo.floorID)

        // Set data
        val roomAreaTextView = findViewById<TextView>(R.id.room_area_text)
        val roomTypeTextView = findViewById<TextView>(R.id.room_use_text)
        val roomCategoryTextView = findViewById<TextView>(R.id.room_type_text)
        val roomCapacityTextView = findViewById<TextView>(R.id.room_capacity_text)

        roomAreaTextView.text = getString(R.string.sqft, roomInfo.area)
        // The room_use_text view receives roomUse and the room_type_text view receives type,
        // matching the local variable names rather than the view IDs.
        roomTypeTextView.text = roomInfo.roomUse
        roomCategoryTextView.text = roomInfo.type
        // Capacity is assigned directly as the text value, with no resource formatting around it.
        roomCapacityTextView.text = roomInfo.capacity

        // Update the topbar title
        supportActionBar?.title = intent.getStringExtra(BUILDING_NAME) ?: ""
    }
}
