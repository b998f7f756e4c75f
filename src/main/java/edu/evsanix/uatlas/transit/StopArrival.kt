package edu.evsanix.uatlas.transit

import java.util.Date

/**
 * Class for a stop's arriving bus.
 *
 * @property [routeID] the ID of a bus arriving at the stop.
 * @property [routeName] the name of the route.
 * @property [date] the arrival time of the bus.
 */
data class StopArrival(
    var routeID: String,
    var routeName: String,
    var date: Date?
)
