/*
 * Orders appointments by their start field, earliest first, using compareValues.
 */
package edu.evsanix.uatlas.events

import kotlin.comparisons.compareValues

class AppointmentStartComparator : Comparator<UserAppointment> {
    override fun compare(userAppointment1: UserAppointment, userAppointment2: UserAppointment): Int
        = compareValues(userAppointment1.start, userAppointment2.start)
}
