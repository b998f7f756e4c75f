package edu.evsanix.uatlas.library

import com.esri.arcgisruntime.geometry.Point

/**
 * Class for a library room, containing information about its location and description
 */
class LibraryRoomDetail(
    val id: Int,
    val name: String,
    val description: String,
    val imageURL: String,
    val capacity: Int,
    val roomNumber: String,
    var buildingName: String,
    var buildingAlpha: String,
    var floor: String,
    var centerPoint: Point
)
