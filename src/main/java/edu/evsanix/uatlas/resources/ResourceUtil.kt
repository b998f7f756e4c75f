package edu.evsanix.uatlas.resources

import android.util.DisplayMetrics

import edu.evsanix.uatlas.BaseActivity
import edu.evsanix.uatlas.BaseApplication
import edu.evsanix.uatlas.utility.parseArray

import java.net.URL

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.json.JSONArray
import org.json.JSONObject

class ResourceUtil(private val context: BaseActivity) {
    //database
    var resourceDatabase: ResourceDatabase = ResourceDatabase.getInstance(context)

    //strings
    val dbName = "explore locations"

    /////methods\\\\\
    //parse the resource items from the json text and store them in the database
    internal fun getResourceData(jsonText: String): Boolean{
        try {
            //initialize variable
            var location: String
            var building: String
            var resourceImages: JSONObject
            var resourceUrl: String
            var layerId: String
            var buttonLabel: String
            val newData: JSONArray = parseArray(jsonText) ?: return false

            // in one transaction, so that a bad entry leaves the stored resources as they were
            resourceDatabase.runInTransaction(Runnable {
                //if there are resource items saved, then delete all of them
                if(newData.length() > 0){ resourceDatabase.resourceDao().deleteAll() }

                //load new resource items
                for(i in 0 until newData.length()){
                    val resource = newData.getJSONObject(i)

                    //get data from resource item
                    location = resource.getString("resourceName")
                    building = resource.getString("buildingID")
                    resourceImages = resource.getJSONObject("image")
                    resourceUrl = resource.getString("url")

                    layerId = if (resource.has("layerID"))
                        resource.getString("layerID")
                    else ""

                    buttonLabel = if (resource.has("buttonLabel"))
                        resource.getString("buttonLabel")
                    else ""

                    //get the appropriate resolution
                    val density: String = when (context.resources.displayMetrics.densityDpi) {
                        DisplayMetrics.DENSITY_LOW -> "ldpi"
                        DisplayMetrics.DENSITY_MEDIUM -> "mdpi"
                        DisplayMetrics.DENSITY_TV,
                        DisplayMetrics.DENSITY_HIGH -> "hdpi"
                        DisplayMetrics.DENSITY_260,
                        DisplayMetrics.DENSITY_280,
                        DisplayMetrics.DENSITY_300,
                        DisplayMetrics.DENSITY_XHIGH -> "xhdpi"
                        DisplayMetrics.DENSITY_340,
                        DisplayMetrics.DENSITY_360,
                        DisplayMetrics.DENSITY_400,
                        DisplayMetrics.DENSITY_420,
                        DisplayMetrics.DENSITY_440,
                        DisplayMetrics.DENSITY_XXHIGH -> "xxhdpi"
                        else -> "xxxhdpi"
                    }

                    //get the specific image
                    val resolution = resourceImages.getString(density)

                    //store the data
                    if(resolution != ""){
                        resourceDatabase.resourceDao().insert(
                            ResourceItem(
                                location,
                                building,
                                null,
                                resourceUrl,
                                resolution,
                                layerId,
                                buttonLabel
                            )
                        )
                    }
                }
            })
        }catch (e: Exception){
            return false
        }
        return true
    }

    //get images associated with each resource item
    internal fun getResourceImages(){
        //do the rest of the implementation in the background
        GlobalScope.launch(Dispatchers.IO + context.coroutineExceptionHandler){
            //initialize variables
            val app = context.applicationContext as BaseApplication
            var imageBytes: ByteArray?

            val allResources: List<ResourceItem> = resourceDatabase.resourceDao().getAll()

            for(item in allResources){
                //Download the images to the database for later use (if they don't already exist in the database)
                if(item.image != null)
                    continue

                if(app.isNetworkAvailable(context)){
                    //fetch using the image id
                    val url = "https://files.example/shared/static/%s.png"
                    imageBytes = URL(String.format(url, item.imageURL)).readBytes()
                }
                else { imageBytes = null }

                item.image = imageBytes

                //update database
                resourceDatabase.resourceDao().update(item)
            }

        }
    }

}
