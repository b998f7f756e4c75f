/*
 * Holds the signed-in user's profile, courses, meal-plan balances, parking permit, digital ID and
 * library reservations, and fills them from the campus web service. Setup first stores an access
 * token. Each fetch then makes a blocking HTTP GET through fetchUserData on an IO coroutine. After
 * a fetch finishes, its grabbed flag is set, and userDataDownloaded checks the flags. The computed
 * lists (today's and next week's reservations, today's meetings) are rebuilt and sorted by start
 * time on every read, so callers get a fresh list each time.
 */
package edu.evsanix.uatlas.user

import android.content.Context
import android.util.Log
import com.esri.arcgisruntime.geometry.Point
import com.esri.arcgisruntime.geometry.SpatialReferences
import edu.evsanix.uatlas.BaseActivity
import edu.evsanix.uatlas.BaseApplication
import edu.evsanix.uatlas.library.LibraryReservation
import edu.evsanix.uatlas.library.LibraryRoomDetail
import edu.evsanix.uatlas.utility.parseObject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import java.net.URL
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

const val TAG = "User"

/**
 * The signed-in user: profile, courses and the data that the campus web service keeps for them.
 * A name of "" means signed out.
 */
class User {
    var netID = ""
    var emplID = ""
    var name = ""
    var firstName = ""
    var currentTermCode = ""
    val courses = ArrayList<Course>()

    /**
     * These flags record that a fetch has finished, not that it succeeded. For example,
     * getCatCashDetails sets its flag even when fetchUserData returns null.
     */
    var grabbedClasses = false
    var grabbedAppointments = false
    var grabbedEvents = false
    var grabbedCatCash = false
    var grabbedLibraryReservations = false
    var grabbedUserDigitalID = false

    var parkingPermit: ParkingPermit? = null
    var catCashAmounts: Map<String, Double> = HashMap()
    var digitalID = ""
    var photoURL = ""
    var libraryToken = ""
    val libraryReservations = ArrayList<LibraryReservation>()
    val libraryRoomDetails = HashMap<Int, LibraryRoomDetail>()
    private var accessToken = ""

    val todaysLibraryReservations: ArrayList<LibraryReservation>
        get() = ArrayList(libraryReservations.filter { it.happeningTodayAndNotInPast() }
            .sortedWith(ReservationStartComparator()))

    val nextWeeksLibraryReservations: ArrayList<LibraryReservation>
        get() = ArrayList(libraryReservations.filter { it.isHappeningWithinWeek() }
            .sortedWith(ReservationStartComparator()))

    val todaysCourseMeetings: ArrayList<Meeting>
        get() = ArrayList(courses.flatMap { it.meetings }.filter { it.isHappeningToday() }
            .sortedWith(MeetingStartComparator()))

    /** Today's first meeting that has not started yet. */
    val nextCourseMeeting: Meeting?
        get() = todaysCourseMeetings.firstOrNull { !it.startsBeforeCurrentTime() }

    val exceptionHandler = PrintingExceptionHandler(CoroutineExceptionHandler)

    /** Exchanges the sign-in code for tokens, then sets the user up. */
    fun startLoginProcess(code: String?, activity: BaseActivity) {
        // Runs on a GlobalScope coroutine, so it returns at once and is not tied to the activity's
        // lifetime.
        GlobalScope.launch(Dispatchers.IO + exceptionHandler, block = ExchangeLoginCode(activity, code))
    }

    /** Fills the user from the campus web service with the access token. */
    fun setUpUser(accessToken: String, activity: BaseActivity) {
        // The token must be stored before either launch, because every fetchUserData call reads it
        // from this field.
        this.accessToken = accessToken
        // This launch and the SetUpUser launch below run concurrently, and neither waits for the
        // other, so currentTermCode may still be "" while SetUpUser runs. A failed fetch, a
        // missing key or an empty value all leave "none".
        GlobalScope.launch(Dispatchers.IO + exceptionHandler) {
            currentTermCode = fetchUserData("getCurrentTermCode")?.optString("termCode").orEmpty().ifEmpty { "none" }
        }
        GlobalScope.launch(Dispatchers.IO + exceptionHandler, block = SetUpUser(accessToken, this, activity))
    }

    /**
     * GET https://ws.campus.example/[method]?access_token=…: the user's data that the method is named after,
     * or null when the service refuses the token or cannot be reached.
     */
    internal fun fetchUserData(method: String): JSONObject? {
        return try {
            // URL-encoding keeps characters such as '+', '&' or '=' in the token from breaking the
            // query string.
            val token = URLEncoder.encode(accessToken, "UTF-8")
            parseObject(URL("https://ws.campus.example/$method?access_token=$token").readText())
        } catch (e: Exception) {
            Log.d(TAG, "$method failed: $e")
            null
        }
    }

    fun setUpParkingPermit() {
        // When the fetch fails, the previous permit is kept. When it succeeds but has no
        // permitNumber, the permit is cleared to null.
        fetchUserData("setUpParkingPermit")?.let {
            parkingPermit = if (it.has("permitNumber")) {
                ParkingPermit(it.getString("permitNumber"), it.getString("location"))
            } else null
        }
    }

    /** The library token, and with it the user's room reservations and the rooms they are in. */
    fun getLibraryToken() {
        try {
            // The early return still runs the finally block, so grabbedLibraryReservations becomes
            // true even when the fetch fails.
            val json = fetchUserData("getLibraryToken") ?: return
            libraryToken = json.optString("token")
            // Both collections are cleared before parsing. If a field is malformed partway
            // through, the catch leaves only the entries parsed before it.
            libraryReservations.clear()
            libraryRoomDetails.clear()
            val rooms = json.getJSONArray("rooms")
            for (i in 0 until rooms.length()) {
                val room = rooms.getJSONObject(i)
                // Rooms are keyed by id, so a repeated id overwrites the earlier room. The ArcGIS
                // Point takes x then y, which is why longitude comes before latitude in WGS84.
                libraryRoomDetails[room.getInt("id")] = LibraryRoomDetail(
                    room.getInt("id"), room.getString("name"), room.getString("description"),
                    room.getString("imageURL"), room.getInt("capacity"), room.getString("roomNumber"),
                    room.getString("buildingName"), "", "",
                    Point(room.getDouble("longitude"), room.getDouble("latitude"), SpatialReferences.getWgs84())
                )
            }
            val reservations = json.getJSONArray("reservations")
            for (i in 0 until reservations.length()) {
                val reservation = reservations.getJSONObject(i)
                libraryReservations.add(
                    LibraryReservation(
                        reservation.getString("bookID"), parseCalendar(reservation.getString("start")),
                        parseCalendar(reservation.getString("end")), reservation.getString("status"),
                        reservation.getString("locationName"), reservation.getString("categoryName"),
                        reservation.getString("roomName"), reservation.getInt("roomID"),
                        reservation.getString("nickname")
                    )
                )
            }
        } catch (e: Exception) {
            Log.d(TAG, "library reservations: $e")
        } finally {
            grabbedLibraryReservations = true
        }
    }

    /** The meal-plan balances: CATCASH, SWIPES, GUEST_SWIPES and MEAL_PLAN. */
    fun getCatCashDetails() {
        // Each of the four keys missing from the reply becomes 0.0. For example, {"CATCASH": 12.5}
        // gives CATCASH 12.5 and the other three 0.0. On a failed fetch, the old map is kept.
        fetchUserData("getCatCashDetails")?.let { json ->
            catCashAmounts = listOf("CATCASH", "SWIPES", "GUEST_SWIPES", "MEAL_PLAN")
                .associateWith { json.optDouble(it, 0.0) }
        }
        grabbedCatCash = true
    }

    /** The digital ID that the check-in QR code carries, and the ID photo. */
    fun parseUserEventBTDigitalID() {
        fetchUserData("parseUserEventBTDigitalID")?.let {
            // optString yields "" for a missing key rather than throwing.
            digitalID = it.optString("digitalID")
            photoURL = it.optString("photoURL")
        }
        grabbedUserDigitalID = true
    }

    /**
     * Becomes true only once all six fetches have reported finishing, whatever their outcome.
     */
    fun userDataDownloaded(): Boolean = grabbedClasses && grabbedAppointments && grabbedEvents &&
            grabbedCatCash && grabbedLibraryReservations && grabbedUserDigitalID

    /** Today's reservations in the building with this alpha; the rooms' buildings are looked up off the main thread. */
    fun getLibraryReservationsHappeningTodayAt(buildingAlpha: String, context: Context): ArrayList<LibraryReservation> {
        val reservations = ArrayList<LibraryReservation>()
        // runBlocking blocks the calling thread until the loop and the work it runs in this scope
        // finish, so the returned list is complete.
        runBlocking(Dispatchers.IO) {
            for (reservation in todaysLibraryReservations) {
                // A reservation whose room is not in libraryRoomDetails is skipped.
                val space = libraryRoomDetails[reservation.roomID] ?: continue
                AddReservationIfInBuilding(context, space, buildingAlpha, reservations, reservation)(this)
            }
        }
        return reservations
    }

    fun getLibraryReservationsHappeningTodayAtInRoom(buildingAlpha: String, room: String, app: BaseApplication): ArrayList<LibraryReservation> {
        return ArrayList(getLibraryReservationsHappeningTodayAt(buildingAlpha, app).filter {
            // Matches on the room detail's roomNumber. Reservations are already limited to today
            // and the building by the call above.
            libraryRoomDetails[it.roomID]?.roomNumber == room
        })
    }

    fun getMeetingsHappeningTodayAt(buildingNumber: Double): ArrayList<Meeting> {
        // Exact Double equality, so the building number passed in must equal the meeting's stored
        // value exactly.
        return ArrayList(todaysCourseMeetings.filter { it.buildingNumber == buildingNumber })
    }

    fun getMeetingsHappeningTodayAtInRoom(buildingNumber: Double, room: String): ArrayList<Meeting> {
        return ArrayList(getMeetingsHappeningTodayAt(buildingNumber).filter { it.roomNumber == room })
    }
}

/** A time of the campus web service: ISO 8601 with its offset, e.g. 2026-12-18T09:30:00-07:00. */
internal fun parseCalendar(text: String): Calendar {
    // The Calendar takes the default time zone but holds the same instant. A new SimpleDateFormat
    // is built on each call, so no formatter instance is shared between threads. XXX accepts
    // offsets such as -07:00 or Z.
    return Calendar.getInstance().apply {
        time = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US).parse(text)!!
    }
}
