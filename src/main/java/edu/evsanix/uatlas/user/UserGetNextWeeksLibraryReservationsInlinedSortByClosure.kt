package edu.evsanix.uatlas.user

import edu.evsanix.uatlas.library.LibraryReservation

class UserGetNextWeeksLibraryReservationsInlinedSortByClosure<T> : Comparator<T> {
    override fun compare(first: T, second: T): Int = compareValues(
        (first as LibraryReservation).start,
        (second as LibraryReservation).start
    )
}
