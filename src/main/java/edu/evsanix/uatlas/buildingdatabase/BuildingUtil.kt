/*
 * Loads campus map features from ArcGIS feature service layers into local building and room
 * databases, and reads highlighted-place and popular-search lists from JSON fetched over the
 * network. The building and room loaders each take a mutable collection of layers. They remove one
 * layer, populate its ServiceFeatureTable asynchronously, insert every returned feature, and then
 * recurse from the done listener, so layers are handled one after another until the collection is
 * empty. The building pass takes each layer's where clause from the layer query store; when a
 * layer can't be read, it stores 1=1 for that layer and queues it again. isPopulated becomes true
 * when the building pass ends or its starter throws.
 */
package edu.evsanix.uatlas.buildingdatabase

import android.app.Activity
import android.util.Log
import com.esri.arcgisruntime.data.FeatureQueryResult
import com.esri.arcgisruntime.data.QueryParameters
import com.esri.arcgisruntime.data.ServiceFeatureTable
import com.esri.arcgisruntime.layers.FeatureLayer
import edu.evsanix.uatlas.BaseActivity
import edu.evsanix.uatlas.BaseApplication
import edu.evsanix.uatlas.MainActivity
import edu.evsanix.uatlas.events.UserEventUtil
import edu.evsanix.uatlas.search.PopularSearch
import org.json.JSONArray
import org.json.JSONObject
import java.net.URL
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Wraps one BaseActivity, whose app object receives the highlighted place and popular searches and
 * whose isTodayBetweenDateTime decides which highlight applies.
 */
class BuildingUtil(private val activity: BaseActivity) {

    private val tag = "BuildingDatabase"
    internal var buildingDatabase: BuildingDatabase = BuildingDatabase.getInstance(activity)
    internal var roomDatabase: BuildingRoomDatabase = BuildingRoomDatabase.getInstance(activity)
    /**
     * Its layerQueryDatabase holds the where clause per lower-cased layer name that
     * getBuildingsForLayers reads and may overwrite with 1=1.
     */
    private val layerQueryUtil: LayerQueryUtil = LayerQueryUtil(activity, buildingDatabase.buildingDao())
    /**
     * Set to true when the building recursion reaches its empty-map end case, or when getBuildings
     * or getRooms catches an exception; nothing shown resets it to false.
     */
    var isPopulated = false

    /**
     * The caller's map is consumed: layers are removed one by one, so it ends empty. The catch
     * here covers only the synchronous start, because later layers are processed from done
     * listeners outside this try.
     */
    fun getBuildings(featureLayers: HashMap<String, FeatureLayer>, defaultLayerNumber: Int, context: Activity) {
        try {
            // Stored buildings are cleared before loading so a reload doesn't keep rows from an
            // earlier pass; the inserts happen later in each layer's listener.
            buildingDatabase.buildingDao().deleteAll()
            getBuildingsForLayers(featureLayers, defaultLayerNumber, context)
        } catch (e: Exception) {
            Log.e(tag, "threw an exception: $e")
            isPopulated  = true
        }
    }


    // looks through each layer and find buildings that match the parameters for the layer
    private fun getBuildingsForLayers(layers: HashMap<String, FeatureLayer>, defaultLayerNumber: Int, context: Activity) {
        // end case of recursive function
        if(layers.isEmpty()){
            // update for the user appointment location
            val application = context.applicationContext as BaseApplication

            // Once all layers are loaded, an existing user events helper refreshes the appointment
            // location; otherwise a new UserEventUtil is created and stored on the application.
            if(application.isUserEventsInitialized){
                application.userEventsUtil.updateUserAppointmentLocation()
            }
            else{
                val userEvents = UserEventUtil(context)
                application.userEventsUtil = userEvents
            }

            // initialize the drawer on the UI thread
            if(context is MainActivity) {
                // initDrawer is posted through runOnUiThread, so it runs on the UI thread
                // whichever thread reaches this end case.
                context.runOnUiThread {
                    context.initDrawer()
                }
            }

            // Set right after the drawer is posted, not after initDrawer has actually run.
            isPopulated  = true
            return
        }

        //Remove one layer at a time so that this function can recursively call itself
        val layerName = layers.entries.first().key
        val layer = layers.entries.first().value
        layers.remove(layerName)
        // clears any selection on the layer
        layer.clearSelection()

        //create query parameters which will be used to narrow down the layer
        val query = QueryParameters()
        // The key is lower-cased with Locale.US so the lookup doesn't depend on the device locale.
        query.whereClause = layerQueryUtil.layerQueryDatabase.layerQueryDao().getQueryByName(layerName.toLowerCase(Locale.US))
        query.returnGeometry = true

        // try to retrieve all buildings in a layer
        try {
            val table: ServiceFeatureTable = layer.featureTable as ServiceFeatureTable
            // In MANUAL_CACHE mode the table holds only features populated explicitly;
            // populateFromServiceAsync is asked to clear the cache first and to return all fields
            // ("*").
            table.featureRequestMode = ServiceFeatureTable.FeatureRequestMode.MANUAL_CACHE
            val future = table.populateFromServiceAsync(query, true, listOf("*"))
            // runs after the features table loads
            future.addDoneListener {
                // check each building in the feature table
                try {
                    // get() rethrows a failed query as an exception, which goes to the outer catch
                    // and its 1=1 retry.
                    val result: FeatureQueryResult = future.get()
                    // iterate through each building
                    val it = result.iterator()
                    while (it.hasNext()) {
                        val currentRow = it.next()
                        val attr = currentRow.attributes
                        // get values
                        val buildingNumber = if (attr.containsKey("SpaceNumLetter")) attr["SpaceNumLetter"].toString() else if (attr.containsKey("building_number")) {
                            val buildingNum = (attr["building_number"]).let {
                                if (it is Double) it.roundToInt() else it
                            }
                            buildingNum.toString()
                        } else if (attr.containsKey("HomeSpaceNumLetter")) {
                            attr["HomeSpaceNumLetter"].toString()
                        } else if (attr.containsKey("SpaceNum")) {
                            val spaceNum = (attr["SpaceNum"]).let {
                                if (it is Double) it.roundToInt() else it
                            }
                            spaceNum.toString()
                        } else if (attr.containsKey("HomeBuildingName")) {
                            attr["HomeBuildingName"].toString()
                        } else if (attr.containsKey("PTSNum")) {
                            val ptsNumber = (attr["PTSNum"]).let {
                                if (it is Double) it.roundToInt() else it
                            }
                            ptsNumber.toString()
                        } else {
                            attr["OBJECTID"].toString()
                        }
                        // A null attribute value turns into the text "null" through toString, so
                        // that text is replaced with an empty string.
                        val buildingNumClean = if (buildingNumber != "null") buildingNumber else ""

                        var buildingName = if (attr.containsKey("Name")) attr["Name"].toString() else ""
                        buildingName = if(buildingName == "null") "" else buildingName

                        val address = if (attr.containsKey("Address")) attr["Address"].toString() else ""

                        // The description is built as newline-terminated lines: Notes,
                        // PopulationServed, TestType, and then Hours when there is no hours URL.
                        // For example, Notes "Open to all", TestType "PCR" and Hours "9-5" with no
                        // HoursURL give "Open to all\nPCR\n9-5\n".
                        var description = if (attr.containsKey("Notes") && attr["Notes"] != null) attr["Notes"].toString() + "\n" else ""

                        var website = if (attr.containsKey("WebsiteURL")) attr["WebsiteURL"].toString() else ""
                        website = if (website == "null") "" else website

                        val locationType = if (attr.containsKey("LocationType")) attr["LocationType"].toString() else ""

                        if(attr.containsKey("PopulationServed")) {
                            val populationServed = attr["PopulationServed"].toString()
                            if(populationServed != "null") {
                                description += "$populationServed\n"
                            }
                        }

                        if(attr.containsKey("TestType")){
                            val testType = attr["TestType"].toString()
                            if(testType != "null"){
                                description += "$testType\n"
                            }
                        }

                        var hoursUrl = if (attr.containsKey("HoursURL")) attr["HoursURL"].toString() else ""
                        hoursUrl = if (hoursUrl == "null") "" else hoursUrl

                        // if has link, replace hours with view hours link
                        var openingTime = ""
                        if(attr.containsKey("Hours")) {
                            val hours = attr["Hours"].toString()
                            if(hours != "null") {
                                // When an hours URL exists, the hours text goes into the hours
                                // field and stays out of the description; without one, the hours
                                // field stays empty.
                                if(hoursUrl.isBlank()){
                                    description += "$hours\n"
                                }
                                else{
                                    openingTime = hours
                                }
                            }
                        }

                        // The layer's map key, with its original case, is stored as the building's
                        // feature layer.
                        val buildingType = layerName

                        if(attr.containsKey("WebsiteURL")) {
                            val url = attr["WebsiteURL"].toString()
                            if(url != "null"){
                                website = url
                            }
                        }

                        var websiteName = if(attr.containsKey("WebsiteText")) attr["WebsiteText"].toString() else ""
                        websiteName = if(websiteName == "null") "" else websiteName

                        val buildingUse = if(attr.containsKey("BuildingUse")) attr["BuildingUse"].toString() else ""


                        try {
                            val buildingDao: BuildingDao = buildingDatabase.buildingDao()
                            // Each insert has its own try, so a row that fails, for example on a
                            // null geometry, is logged and the remaining rows still load. The
                            // photo URL is built from the cleaned identifier, and abbrev, alias,
                            // floors and buildingNumber get fixed empty or zero values.
                            buildingDao.insert(
                                Building(
                                    bldgAlpha = buildingNumClean,
                                    buildingName = buildingName,
                                    lowerName = buildingName.toLowerCase(Locale.US),
                                    address = address,
                                    photoURL = "https://maps.campus.example/photos/buildings/small/$buildingNumClean.jpg",
                                    abbrev = "",
                                    aliasName = "",
                                    featureLayer = buildingType,
                                    notes = description,
                                    websiteURL = website,
                                    websiteText = websiteName,
                                    locationType = locationType,
                                    hours = openingTime,
                                    hoursURL = hoursUrl,
                                    floors = ArrayList(),
                                    buildingUse = buildingUse,
                                    buildingNumber = 0.0,
                                    envelope = currentRow.geometry.extent
                                )
                            )
                        } catch (e: Exception) {
                            Log.d(tag, e.toString())
                        }
                    }
                } catch (e: Exception) {
                    Log.d(tag, "threw an exception: $e")
                    // if the layer can't be read with its query, its default query
                    // is changed to 1=1 and the layer is queued again
                    if (layerQueryUtil.layerQueryDatabase.layerQueryDao().getQueryByName(layerName.toLowerCase(Locale.US))!="1=1"){
                        val layerQuery = LayerQuery(layerName.toLowerCase(Locale.US), "1=1", false)
                        layerQueryUtil.layerQueryDatabase.layerQueryDao().insert(layerQuery)
                        layers.put(layerName, layer)
                    }
                }
                // Called after every layer, whether it succeeded or failed, so the chain continues
                // to the next layer and finally to the end case.
                getBuildingsForLayers(layers, defaultLayerNumber, context)
            }
        } catch (e: Exception) {
            // When setup throws, for example because the feature table is not a
            // ServiceFeatureTable, the layer is skipped and the next one is processed right away.
            Log.d(tag, "threw an exception: $e")
            getBuildingsForLayers(layers, defaultLayerNumber, context)
        }
    }

    /**
     * Unlike getBuildings, this clears no existing rows and leaves isPopulated unchanged on
     * success.
     */
    fun getRooms(featureLayers: ArrayList<FeatureLayer>){
        try {
            getRoomsForLayers(featureLayers)
        } catch (e: Exception) {
            Log.e(tag, "threw an exception: $e")
            isPopulated  = true
        }
    }

    // looks through each layer and stores the rooms found in it
    private fun getRoomsForLayers(layers: ArrayList<FeatureLayer>, retried: HashSet<FeatureLayer> = HashSet()){
        // end case of recursive function
        if(layers.isEmpty()){
            return
        }

        //Remove one layer at a time so that this function can recursively call itself
        val layer = layers.first()
        layers.remove(layer)
        // clears any selection on the layer
        layer.clearSelection()

        //create query parameters which will be used to narrow down the layer
        val query = QueryParameters()
        // Room layers always use 1=1, so every feature is requested.
        query.whereClause = "1=1"
        query.returnGeometry = true

        // try to retrieve all rooms in a layer
        try {
            val table: ServiceFeatureTable = layer.featureTable as ServiceFeatureTable
            table.featureRequestMode = ServiceFeatureTable.FeatureRequestMode.MANUAL_CACHE
            val future = table.populateFromServiceAsync(query, true, listOf("*"))
            // runs after the features table loads
            future.addDoneListener {
                // check each room in the feature table
                try {
                    val result: FeatureQueryResult = future.get()
                    // iterate through each room
                    val it = result.iterator()
                    while (it.hasNext()) {
                        val currentRow = it.next()
                        val attr = currentRow.attributes
                        val buildingAlpha = if (attr.containsKey("ROOMEXT.BldgAlpha")) attr["ROOMEXT.BldgAlpha"].toString() else ""
                        val buildingNo = if (attr.containsKey("ROOMEXT.bl_id") && attr["ROOMEXT.bl_id"].toString() != "null") attr["ROOMEXT.bl_id"].toString().toDouble() else 0.0
                        val floorNo = if (attr.containsKey("ROOMEXT.fl_id")) attr["ROOMEXT.fl_id"].toString() else ""
                        val roomNo = if (attr.containsKey("ROOMEXT.RM_ID")) attr["ROOMEXT.RM_ID"].toString() else ""
                        val roomName = if (attr.containsKey("ROOMEXT.RoomName")) attr["ROOMEXT.RoomName"].toString() else ""
                        val roomUse = if (attr.containsKey("ROOMEXT.RoomUse")) attr["ROOMEXT.RoomUse"].toString() else ""
                        val size = if (attr.containsKey("ROOMEXT.area")) attr["ROOMEXT.area"].toString() else ""
                        val roomType = if (attr.containsKey("ROOMEXT.RoomType")) attr["ROOMEXT.RoomType"].toString() else ""
                        val capacity = if (attr.containsKey("ROOMEXT.capacity")) attr["ROOMEXT.capacity"].toString() else ""

                        try {
                            val roomDao: BuildingRoomDao = roomDatabase.buildingRoomDao()
                            // The id joins room and building alpha, for example "101" and "ABC"
                            // give "101ABC".
                            roomDao.insert(
                                BuildingRoom(
                                    id = "$roomNo$buildingAlpha",
                                    buildingNumber = buildingNo,
                                    floorID = floorNo,
                                    roomID = roomNo,
                                    roomName = roomName,
                                    roomUse = roomUse,
                                    area = size,
                                    type = roomType,
                                    capacity = capacity,
                                    bldgAlpha = buildingAlpha,
                                    envelope = currentRow.geometry.extent
                                )
                            )
                        } catch (e: Exception) {
                            Log.d(tag, e.toString())
                        }
                    }
                } catch (e: Exception) {
                    Log.d(tag, "threw an exception: $e")
                }
                // A failed query is logged and not retried; only a layer whose setup throws is
                // queued again.
                getRoomsForLayers(layers, retried)
            }
        } catch (e: Exception) {
            Log.d(tag, "threw an exception: $e")
            // a layer that fails is retried once, after the others
            if (retried.add(layer)) layers.add(layer)
            getRoomsForLayers(layers, retried)
        }
    }

    //Pads a room number with leading zeros based on the number before its first letter
    internal fun getLongRoomNumber(roomNo: String): String {
        // The input must be non-empty, since rmNo[0] is read. The digits before the first letter
        // must parse as an Int, or a NumberFormatException reaches the caller.
        var rmNo = roomNo.toUpperCase(Locale.US)

        //Room numbers starting with a letter are returned as they are
        if (!rmNo[0].isLetter()) {
            //Get number before first alphabet
            val roomNumLength = rmNo.split("[A-Z]".toRegex())[0].toInt()

            //Pad the room number to an equal length
            if (roomNumLength < 10) {
                rmNo = "000$rmNo"
            } else if (roomNumLength < 100) {
                rmNo = "00$rmNo"
            } else if (roomNumLength < 1000) {
                rmNo = "0$rmNo"
            }
        }
        return rmNo
    }

    //Get Highlighted Building
    fun getHighlightedBuilding() {
        try {
            // readText blocks on the network, so on Android this must run off the main thread. A
            // missing key in any entry throws, is caught below, and stops the loop.
            val url = URL("https://storage.campus.example/shared/static/highlighted-building.json")
            val data = url.readText()
            val jsonArr = JSONArray(data)
            for (i in 0 until jsonArr.length()) {
                val jsonObj: JSONObject = jsonArr.getJSONObject(i)
                val buildingAlpha: String = jsonObj.getString("buildingAlpha")
                val roomNo: String = jsonObj.getString("roomNumber")
                val embedLink: String = jsonObj.getString("iFrame")
                val startDateString: String = jsonObj.getString("startDate")
                val endDateString: String = jsonObj.getString("endDate")
                val startTime: String = jsonObj.getString("startTime")
                val endTime: String = jsonObj.getString("endTime")
                // Date and time are joined with a space, and isTodayBetweenDateTime parses the
                // result. The first entry whose window contains now is stored, and the loop stops.
                val startDateTime = "$startDateString $startTime"
                val endDateTime = "$endDateString $endTime"
                if(activity.isTodayBetweenDateTime(startDateTime, endDateTime)){
                    activity.app.highlightedPlace = HighlightedPlace(buildingAlpha, roomNo, embedLink)
                    break
                }

            }
        } catch (e: Exception) {
            Log.d("BuildingUtil", e.toString())
        }
    }

    fun getPopularSearches(){
        // The list is replaced before fetching, and there is no catch, so network or JSON errors
        // go to the caller and leave the list empty or partly filled.
        activity.app.popularSearch = ArrayList()
        val url = URL("https://storage.campus.example/shared/static/popular-searches.json")
        val data = url.readText()
        val jsonArr = JSONArray(data)
        for (i in 0 until jsonArr.length()) {
            val jsonObj: JSONObject = jsonArr.getJSONObject(i)
            val buildingName: String = jsonObj.getString("buildingName")
            val layerName: String = jsonObj.getString("layerName")
            val eachPopularSearch = PopularSearch(buildingName, layerName)
            activity.app.popularSearch.add(eachPopularSearch)
        }
    }
}
