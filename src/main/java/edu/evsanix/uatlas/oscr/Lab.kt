package edu.evsanix.uatlas.oscr

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.text.Regex

/**
 * @property [Lab] helper class for each lab object
 * requires the key variables needed from the locations API
 * parses labHoursString into the labHours list of opening and closing time pairs
 * other information is stored in metadata variables
 */
class Lab (
    sid: Int?,
    name: String?,
    hours: String?,
    phone: String?,
    iCalUrl: String?,
    address: String?,
    mapUrl: String?,
    labType: String?,
    building: String?
)
{
    var name: String? = name
    private var stationID: Int? = sid
    private var labType: String? = labType
    private var labHoursString: String? = hours
    var labHours = ArrayList<Pair<Date?, Date?>>()
    var shifts = ArrayList<Shift>()
    var address: String? = address
    var buildingNumber: String? = building
    private var phone: String? = phone
    private var iCalURL: String? = iCalUrl
    private var mapURL: String? = mapUrl
    var activeSeats: Int = 0
    var totalSeats: Int = 0


    /**
     * Parses the hours string into Date pairs
     * A day without times is stored as a pair of nulls
     */
    init {
        if (labHoursString != null) parseStringHours(labHoursString as String)
    }

    private fun parseStringHours(hourStr: String) {
        val days = hourStr.split(Regex(","))
        val dayTimes = ArrayList<List<String>>()
        for (day in days) {
            dayTimes.add(day.split(Regex(" ")))
        }

        //is a closed day if no times
        for (times in dayTimes) {
            if (times.contains("0")) {
                labHours.add(Pair(null, null))
                continue
            }

            val hourFormat = SimpleDateFormat("HHmm", Locale.getDefault())
            val hourPair = Pair(
                hourFormat.parse(times[0]),
                hourFormat.parse(times[1])
            )
            labHours.add(hourPair)
        }
    }
}
