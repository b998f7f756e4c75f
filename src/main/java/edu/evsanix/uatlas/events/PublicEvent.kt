/*
 * Holds one public event's description, start date, name and building number, and extends Event so
 * its Calendar-based date checks are available.
 */
package edu.evsanix.uatlas.events

import java.util.Date

class PublicEvent(
        description: String,
        start: Date?,
        name: String,
        buildingNumber: String
) : Event() {
    val description: String
    val start: Date?
    val name: String
    val buildingNumber: String

    init {
        this.description = description
        this.start = start
        this.name = name
        this.buildingNumber = buildingNumber
    }
}
