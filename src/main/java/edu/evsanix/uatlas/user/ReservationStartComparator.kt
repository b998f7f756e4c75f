/*
 * Orders library reservations by start, earliest first, using the natural ordering of that value.
 */
package edu.evsanix.uatlas.user

import edu.evsanix.uatlas.library.LibraryReservation

class ReservationStartComparator : Comparator<LibraryReservation> {
    override fun compare(first: LibraryReservation, second: LibraryReservation): Int = compareValues(
        first.start,
        second.start
    )
}
