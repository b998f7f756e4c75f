/*
 * Orders meetings by the Date of their start time, earliest first.
 */
package edu.evsanix.uatlas.user

class MeetingStartComparator : Comparator<Meeting> {
    override fun compare(first: Meeting, second: Meeting): Int = compareValues(
        first.startTime.time,
        second.startTime.time
    )
}
