/*
 * Turns one JSON meeting record into day, time, date, location and course fields, then answers
 * whether the meeting occurs today and whether its start time of day has passed. setUpMeetingData
 * must run first, because isHappeningToday and startsBeforeCurrentTime only read the state it
 * fills. Day names are appended rather than replaced, so a second setup call adds duplicate days.
 */
package edu.evsanix.uatlas.user

import android.util.Log
import org.json.JSONObject
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class Meeting() {
    /**
     * Holds three-letter names so they can be compared directly with the US short weekday names
     * that isHappeningToday gets from Calendar.
     */
    private val daysOfWeek: ArrayList<String> = ArrayList<String>()
    var startTime: Calendar = Calendar.getInstance()
    private var endTime: String = ""
    private var startDate: String = ""
    private var endDate: String = ""
    var roomNumber: String = ""
    var buildingLocation: String = ""
    var buildingNumber: Double = 0.0
    var courseCatalogNumber: String = ""
    var courseSubjectCode: String = ""
    private var courseTitle: String = ""

    fun setUpMeetingData(jsonObject: JSONObject, course: Course) {
        val daysJSON: String = jsonObject.getString("ns1:days_of_week")
        // Reads the string two characters at a time, so "MoWeFr" yields Mon, Wed, Fri; the string
        // must have even length, since an odd one makes index + 1 throw
        // StringIndexOutOfBoundsException.
        daysJSON.forEachIndexed {index, day ->
            if (index % 2 == 0) {
                daysOfWeek.add(getThreeLetters(day.toString() + daysJSON[index + 1].toString()))
            }
        }

        val startTimeJSON: String = jsonObject.getString("ns1:start_time")

        try {
            // A value like "09:30 AM" sets only hour and minute, which is all
            // startsBeforeCurrentTime reads; on a ParseException startTime keeps the moment it was
            // created.
            val sdf = SimpleDateFormat("hh:mm a", Locale.US)
            val utilDate: Date = sdf.parse(startTimeJSON) ?: Date()
            startTime.time = utilDate
        } catch (e: Exception) {
            Log.i("Meeting", "There is no start time.")
        }

        endTime = jsonObject.getString("ns1:end_time")
        startDate = jsonObject.getString("ns1:start_date")
        endDate = jsonObject.getString("ns1:end_date")
        buildingNumber = jsonObject.getDouble("ns1:bldg_id")
        buildingLocation = jsonObject.getString("ns1:location")

        // "Hall, Room 210" splits into " Room 210", then trims and splits to "210"; without a
        // comma or a second word, roomNumber stays empty.
        val buildingRoomSplit: List<String> = buildingLocation.split(",")

        if (buildingRoomSplit.size > 1) {
            val roomSplit: List<String> = buildingRoomSplit[1].trim().split(" ")
            if (roomSplit.size > 1) {
                roomNumber = roomSplit[1]
            }
        }

        courseTitle = course.title
        courseCatalogNumber = course.catalogNumber
        courseSubjectCode = course.subjectCode
    }

    private fun getThreeLetters(twoLetterDay: String) : String {
        // Any code not listed, not just "Sa", maps to "Sat".
        return when (twoLetterDay) {
            "Mo" -> "Mon"
            "Tu" -> "Tue"
            "We" -> "Wed"
            "Th" -> "Thu"
            "Fr" -> "Fri"
            "Su" -> "Sun"
            else -> "Sat" // "Sa" and anything unrecognised
        }
    }

    /**
     * Returns true only when the start date is today or earlier, the end date is today or later,
     * and today's weekday is in daysOfWeek; an unparsable date gives false.
     */
    fun isHappeningToday(): Boolean {
        val sdf = SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH)
        var startDateObj: Date?

        try {
            startDateObj = sdf.parse(startDate)
            if (startDateObj == null) return false
        } catch (exception: ParseException) {
            return false
        }

        val todaysDate = sdf.format(Date())
        if (startDate == todaysDate || !startDateObj.after(Date())) {
            var endDateObj: Date?
            try {
                endDateObj = sdf.parse(endDate)
                if (endDateObj == null) return false

            } catch (exception: ParseException) {
                return false
            }

            // endDate parses to midnight, which is already before now on the last day, so the
            // string check keeps that day included.
            if (endDate == todaysDate || !endDateObj.before(Date())) {

                val todayString: String = Calendar.getInstance().getDisplayName(Calendar.DAY_OF_WEEK,
                    Calendar.SHORT, Locale.US)
                
                daysOfWeek.forEach {
                    if (todayString == it) return true
                }
            }
        }
        return false
    }

    /**
     * Compares hour and minute only, on a 24-hour clock: a 09:30 meeting gives false at 09:30 and
     * true at 09:31.
     */
    fun startsBeforeCurrentTime(): Boolean {
        val meetingHour = startTime.get(Calendar.HOUR_OF_DAY)
        val meetingMinute = startTime.get(Calendar.MINUTE)
        val currentTime = Calendar.getInstance()

        val currentHour = currentTime.get(Calendar.HOUR_OF_DAY)
        val currentMinutes = currentTime.get(Calendar.MINUTE)

        return meetingHour < currentHour ||
                (meetingHour == currentHour && meetingMinute < currentMinutes)
    }

}
