/*
 * Holds the building, room and iframe code for the highlighted place card.
 */
package edu.evsanix.uatlas.buildingdatabase

class HighlightedPlace(val buildingAlpha: String, val roomNumber: String, val iFrameCode: String)
