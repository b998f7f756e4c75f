package edu.evsanix.uatlas.transit

/** Data class for a Stop. */
data class Stop(
    var id: Int,
    var name: String,
    var description: String,
    var lat: Double,
    var lng: Double,
    var routeIDs: ArrayList<Int> = arrayListOf(),
    var routes: ArrayList<Route> = arrayListOf()
)
