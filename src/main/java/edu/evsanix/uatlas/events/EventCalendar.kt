/*
 * Holds two growable lists of public events, both empty by default.
 */
package edu.evsanix.uatlas.events

data class EventCalendar(
        val todaysPublicEvents: ArrayList<PublicEvent> = ArrayList(),
        val ongoingPublicEvents: ArrayList<PublicEvent> = ArrayList())
