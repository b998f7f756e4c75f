/*
 * Looks up the reservation named by the intent's booking ID and that reservation's room details.
 * It fills the name, time, capacity and description, then launches ShowReservationData to load the
 * photo, location, buttons and map in the background. If either lookup fails, the activity
 * finishes at once.
 */
package edu.evsanix.uatlas.library

import android.os.Bundle
import android.view.View
import edu.evsanix.uatlas.BaseActivity
import edu.evsanix.uatlas.R
import edu.evsanix.uatlas.RESERVATION_BOOKING_ID
import edu.evsanix.uatlas.databinding.ActivityLibraryRoomReservationBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Locale

/** One of the user's library room reservations: the room, its time, a photo, a share button and the floor plan. */
class LibraryRoomReservationActivity : BaseActivity() {
    lateinit var binding: ActivityLibraryRoomReservationBinding
    /**
     * Set in onCreate before the background job starts; the share button reads it when tapped.
     */
    lateinit var reservation: LibraryReservation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLibraryRoomReservationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        logScreen("library_reservation")

        val bookingID = intent.getStringExtra(RESERVATION_BOOKING_ID)
        // Finishing returns from onCreate, so nothing below runs and the views stay empty.
        reservation = app.user.libraryReservations.firstOrNull { it.bookID == bookingID } ?: return finish()
        val space = app.user.libraryRoomDetails[reservation.roomID] ?: return finish()
        // The day reads as the weekday name, short month and day number. The start and end times
        // use systemTimeFormat and fill the two slots of time_span.
        val day = SimpleDateFormat("EEEE, MMM d", Locale.US).format(reservation.start.time)
        val time = SimpleDateFormat(systemTimeFormat, Locale.US)
        binding.libraryInfoNameText.text = space.name
        binding.libraryInfoDateTime.text = getString(R.string.time_span, "$day ${time.format(reservation.start.time)}",
            time.format(reservation.end.time))
        binding.libraryInfoCapacityText.text = "Capacity: ${space.capacity}"
        binding.libraryInfoDetailsText.text = space.description
        // Cancelling isn't offered on this screen.
        binding.libraryRequestCancelButton.visibility = View.GONE
        getReservationData(space)
    }

    /** The photo, the building and floor, the share and floor-plan buttons and the small map. */
    fun getReservationData(space: LibraryRoomDetail) {
        GlobalScope.launch(Dispatchers.IO + coroutineExceptionHandler, block = ShowReservationData(
            space, this, app, binding.libraryInfoRoomImage, binding.libraryInfoLocationText))
    }
}
