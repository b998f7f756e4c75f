/*
 * Room type converters that store ArcGIS envelopes, string lists, route IDs, routes, phonebook
 * items and tour stops as single text columns and read them back. Each write/read pair must stay
 * inverse for data to survive a round trip. Routes, phonebook items and tour stops are written
 * with Gson, which names JSON keys after the classes' field names. They are read back with
 * org.json by explicit key, so the keys read here must match those field names.
 */
package edu.evsanix.uatlas.utility

import androidx.room.TypeConverter
import com.esri.arcgisruntime.geometry.Envelope
import com.esri.arcgisruntime.geometry.SpatialReference
import com.google.gson.Gson
import edu.evsanix.uatlas.phonebook.PhonebookItem
import edu.evsanix.uatlas.tour.TourStop
import edu.evsanix.uatlas.transit.Route
import org.json.JSONArray
import org.json.JSONObject

/** class Converters
 *
 * Different conversionns between room data types for the database
 */
class Converters {
    @TypeConverter
    fun envelopeToString(envelope: Envelope) : String {
        // Writes the ArcGIS JSON form, which includes the four bounds and a spatialReference
        // object that stringToEnvelope reads.
        return envelope.toJson()
    }

    @TypeConverter
    fun stringToEnvelope (string: String) : Envelope?{
        val json = JSONObject(string)
        // Only latestWkid is read back, and a spatialReference or latestWkid missing from the JSON
        // makes getJSONObject/getInt throw.
        val sr: SpatialReference = SpatialReference.create(
            json.getJSONObject("spatialReference")
                .getInt("latestWkid")
        )
        return Envelope (
            json.getDouble("xmin"),
            json.getDouble("ymin"),
            json.getDouble("xmax"),
            json.getDouble("ymax"),
            sr)
    }

    @TypeConverter
    fun arrayListToString(list:ArrayList<String>):String{
        // Items must not contain "~", since the reader splits on it. For example, ["a","b"]
        // becomes "a~b".
        return list.joinToString("~")
    }
    @TypeConverter
    fun stringToArrayList(string: String):ArrayList<String>{
        // The empty check is needed because "".split("~") gives [""]. An empty list written as ""
        // therefore reads back empty.
        return if (string.isEmpty()) ArrayList() else ArrayList(string.split("~"))
    }

    /** fromRouteIDList
     *
     * Convert an array list of route IDs to a string/
     */
    @TypeConverter
    fun fromRouteIDList(routeIDs: ArrayList<Int>) : String {
        var result = ""
        for (id in routeIDs) {
            // The separator is added before every id except the first, so [3, 17, 42] becomes
            // "3|17|42" and an empty list becomes "".
            if(result.isNotEmpty()) result += "|"
            result += id
        }
        return result
    }

    /** toRouteIDList
     *
     * Convert a string to an Array List of route IDs
     */
    @TypeConverter
    fun toRouteIDList (ids: String) : ArrayList<Int?> {
        // Without this check, "".split("|") would yield [""], and "".toInt() would throw
        // NumberFormatException.
        val stringIds = if (ids.isEmpty()) emptyList() else ids.split("|")
        val result = ArrayList<Int?>()
        for (id in stringIds) {
            result.add(id.toInt())
        }
        return result
    }

    /** fromRouteList
     *
     * Convert an array list of routes to a string/
     */
    @TypeConverter
    fun fromRouteList(routes: ArrayList<Route>): String {
        return Gson().toJson(routes)
    }

    /** toRouteList
     *
     * Convert a string to an Array List of routes
     */
    @TypeConverter
    fun toRouteList (jsonRoutes: String) : ArrayList<Route> {
        // Each element needs all eight keys with matching types, or the getX calls throw
        // JSONException.
        val routeJSONs = JSONArray(jsonRoutes)
        val result = ArrayList<Route>()
        for(i in 0 until routeJSONs.length()) {
            val jsonRoute = routeJSONs.getJSONObject(i)
            val id = jsonRoute.getInt("id")
            val color = jsonRoute.getString("color")
            val active = jsonRoute.getBoolean("active")
            val hidden = jsonRoute.getBoolean("hidden")
            val arcGISRoutID = jsonRoute.getInt("arcGISRouteID")
            val imageID = jsonRoute.getInt("pointerDrawableID")
            val drawableCircle = jsonRoute.getInt("circleDrawableID")
            val name = jsonRoute.getString("name")
            result.add(Route(id, color, active, hidden, arcGISRoutID, imageID, drawableCircle, name))
        }
        return result
    }

    /** fromPhonebookItems
     *
     * Convert a list of PhonebookItem to JSON.
     */
    @TypeConverter
    fun fromPhonebookItems (phonebookItems: ArrayList<PhonebookItem>) : String {
        return Gson().toJson(phonebookItems)
    }

    /** toPhonebookItems
     *
     * Convert a string to an Array List of phonebook items.
     */
    @TypeConverter
    fun toPhonebookItems (json: String) : ArrayList<PhonebookItem> {
        // Each element must carry phonebookName, number and group as strings.
        val jsonPhonebookItems = JSONArray(json)
        val result = ArrayList<PhonebookItem>()
        for(i in 0 until jsonPhonebookItems.length()) {
            val jsonPhonebookItem = jsonPhonebookItems.getJSONObject(i)
            val phonebookName = jsonPhonebookItem.getString("phonebookName")
            val number = jsonPhonebookItem.getString("number")
            val group = jsonPhonebookItem.getString("group")
            result.add(PhonebookItem(phonebookName, number, group))
        }
        return result
    }

    @TypeConverter
    fun fromTourStops(tourStops: ArrayList<TourStop>): String {
        return Gson().toJson(tourStops)
    }

    @TypeConverter
    fun toTourStops(string: String): ArrayList<TourStop> {
        // Each element needs name, ID, lat, lng, imageURL, videoURL and desc. The key case, such
        // as "ID", must match the field names Gson wrote.
        val tourStGSON = JSONArray(string)
        val result = ArrayList<TourStop>()
        for(i in 0 until tourStGSON.length()) {
            val phonebookItem = tourStGSON.getJSONObject(i)
            val name = phonebookItem.getString("name")
            val id = phonebookItem.getString("ID")
            val lat = phonebookItem.getDouble("lat")
            val lng = phonebookItem.getDouble("lng")
            val imgURL = phonebookItem.getString("imageURL")
            val videoURL = phonebookItem.getString("videoURL")
            val desc = phonebookItem.getString("desc")
            result.add(TourStop(name, id, lat, lng, imgURL, videoURL, desc))
        }
        return result
    }
}
