package edu.evsanix.uatlas.buildingdatabase

import android.graphics.drawable.Drawable

/**
 * A class that holds information about a room image
 */
class BuildingRoomImage(val drawable: Drawable, val tags: String, val drawableURL: String)
