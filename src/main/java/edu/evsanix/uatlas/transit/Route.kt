package edu.evsanix.uatlas.transit

import androidx.room.Entity
import androidx.room.PrimaryKey

/** Data class for a CatTran route, kept in the RouteTable. */
@Entity(tableName = "RouteTable")
data class Route(
    @PrimaryKey var id: Int,
    var color: String,
    var active: Boolean,
    var hidden: Boolean,
    var arcGISRouteID: Int,
    var pointerDrawableID: Int,
    var circleDrawableID: Int,
    var name: String
)
