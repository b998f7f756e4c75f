package edu.evsanix.uatlas.buildingdatabase

import androidx.room.Entity
import androidx.room.ColumnInfo

import com.esri.arcgisruntime.geometry.Envelope

/**
 * Entity object for the ROOM database. Corresponds to either a single (multipolygon) building,
 * or to a secondary feature layer, if multiple polygons are contained within, and if there is an
 * associated text object.
 * @param bldgAlpha  the building alpha; with the name and the feature layer, the key of its row
 * @param buildingName name of building
 * @param lowerName name of building in all lowercase
 * @param address address of the building
 * @param photoURL string of image link for building or feature photo
 * @param abbrev the building abbreviation, generally associated with building name
 * @param aliasName an alternate name for searching
 * @param featureLayer the name of the feature layer corresponding to this building
 * @param notes this is a field that stores "notes" and/or "tips" about that building
 * @param websiteURL url of the building webpage (if exists)
 * @param websiteText the building website name to display for that building
 * @param locationType is set either to Feature or Building, used by the search function
 * @param hours open and closing times of building, as available
 * @param hoursURL url of open and closing times of the building, rather than directly entered
 * @param floors array of building floors
 * @param buildingUse building grouping used to categorize the building
 * @param buildingNumber the number corresponding to a building
 * @param envelope an envelope around the building on the map
 */

@Entity(tableName = "Buildings", primaryKeys = ["bldgAlpha", "buildingName", "featureLayer"])
data class Building (
    var bldgAlpha: String, var buildingName: String, var lowerName: String,
    var address: String, var photoURL: String, var abbrev: String, var aliasName: String, var featureLayer: String,
    var notes: String, var websiteURL: String, var websiteText: String, var locationType: String,
    var hours: String, var hoursURL: String, var floors: ArrayList<String>, @ColumnInfo(name = "buildingUser") var buildingUse: String,
    var buildingNumber: Double, val envelope: Envelope
)
