/*
 * Orders events by their start field ascending, so sorted lists begin with the earliest.
 */
package edu.evsanix.uatlas.events

import kotlin.comparisons.compareValues

class EventStartComparator : Comparator<UserEvent> {
    override fun compare(userEvent1: UserEvent, userEvent2: UserEvent): Int
        = compareValues(userEvent1.start, userEvent2.start)
}
