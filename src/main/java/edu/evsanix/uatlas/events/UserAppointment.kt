/*
 * Holds one appointment's time span, format, location, advisor, room and department. Its two
 * methods apply Event's date checks to the appointment's own start and end.
 */
package edu.evsanix.uatlas.events

import java.util.Calendar

class UserAppointment
constructor(
        start: Calendar,
        end: Calendar,
        description: String,
        format: String,
        locationBuildingNumber: String,
        locationName: String = "",
        advisorName: String,
        roomNumber: String,
        departmentName: String
) : Event() {
    val start: Calendar
    val end: Calendar
    val description: String
    val format: String
    val locationBuildingNumber: String
    // This is the only mutable field, and it defaults to empty when no value is passed.
    var locationName: String
    val advisorName: String
    val roomNumber: String
    val departmentName: String

    init {
        this.start = start
        this.end = end
        this.description = description
        this.format = format
        this.locationBuildingNumber = locationBuildingNumber
        this.locationName = locationName
        this.advisorName = advisorName
        this.roomNumber = roomNumber
        this.departmentName = departmentName
    }

    fun happeningTodayAndNotInPast(): Boolean {
        return happeningTodayAndNotInPast(start, end)
    }

    // Returns true only when the start is within the next 8 days, the end is still ahead, and the
    // appointment does not already count as today's.
    fun happeningInNextWeek(): Boolean {
        return happeningWithinWeek(start, end)
    }
}
