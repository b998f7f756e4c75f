package edu.evsanix.uatlas.user

class UserGetTodaysCourseMeetingsInlinedSortByClosure<T> : Comparator<T> {
    override fun compare(first: T, second: T): Int = compareValues(
        (first as Meeting).startTime.time,
        (second as Meeting).startTime.time
    )
}
