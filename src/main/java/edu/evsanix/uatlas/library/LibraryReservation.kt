package edu.evsanix.uatlas.library

import edu.evsanix.uatlas.events.Event
import java.util.Calendar

/**
 * Class for a library reservation, which doesn't contain as much info as a LibraryRoomDetail
 */
class LibraryReservation(
    val bookID: String,
    val start: Calendar,
    val end: Calendar,
    val status: String,
    val locationName: String,
    val categoryName: String,
    val roomName: String,
    val roomID: Int,
    val nickname: String
) : Event() {

    /**
     *  calls function to check if reservation is happening today and hasn't ended
     *  @return true if reservation is happening today
     */
    fun happeningTodayAndNotInPast(): Boolean {
        return happeningTodayAndNotInPast(start, end)
    }

    /**
     *  calls function to check if reservation is happening this week
     *  @return true if reservation is happening this week
     */
    fun isHappeningWithinWeek(): Boolean {
        return happeningWithinWeek(start, end)
    }
}
