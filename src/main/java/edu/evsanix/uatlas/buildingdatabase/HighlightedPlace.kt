package edu.evsanix.uatlas.buildingdatabase

class HighlightedPlace(buildingAlpha: String, roomNumber: String, iFrameCode: String) {
    val buildingAlpha: String = buildingAlpha
    val roomNumber: String = roomNumber
    val iFrameCode: String = iFrameCode
}
