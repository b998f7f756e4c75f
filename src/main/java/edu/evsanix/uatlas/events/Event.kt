package edu.evsanix.uatlas.events

import java.util.Calendar

open class Event {
    /** Returns true if the event is ongoing, or starts today and has not ended yet. */
    fun happeningTodayAndNotInPast(start: Calendar, end: Calendar): Boolean {
        val calendar = Calendar.getInstance()
        return (start.before(Calendar.getInstance()) &&
                end.after(Calendar.getInstance())) || (
                start[Calendar.YEAR] == calendar[Calendar.YEAR] &&
                start[Calendar.MONTH] == calendar[Calendar.MONTH] &&
                start[Calendar.DAY_OF_MONTH] == calendar[Calendar.DAY_OF_MONTH] &&
                end.after(Calendar.getInstance()))
    }

    /** Returns true if start is in the future and within 8 days, end is in the future and the event is not happening today. */
    fun happeningWithinWeek(start: Calendar, end: Calendar): Boolean {
        val now = Calendar.getInstance()
        val threshold = Calendar.getInstance()
        threshold.add(Calendar.DAY_OF_MONTH, 8)

        return !happeningTodayAndNotInPast(start, end) &&
                // start > now
                now.compareTo(start) < 0 &&
                // start < threshold
                start.compareTo(threshold) < 0 &&
                // end > now
                now.compareTo(end) < 0
    }
}
