package edu.evsanix.uatlas.transit

import androidx.room.Entity
import androidx.room.PrimaryKey

/** Data class for a Stop. */
@Entity(tableName = "StopTable")
data class Stop(
    @PrimaryKey var id: Int,
    var name: String,
    var description: String,
    var lat: Double,
    var lng: Double,
    var routeIDs: ArrayList<Int> = arrayListOf(),
    var routes: ArrayList<Route> = arrayListOf()
)
