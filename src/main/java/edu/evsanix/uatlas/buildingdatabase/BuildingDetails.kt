/*
 * Fetches the building list as a JSON array on a background IO coroutine as soon as the object is
 * constructed. Callers check finished before reading buildingsJson.
 */
package edu.evsanix.uatlas.buildingdatabase

import android.util.Log
import edu.evsanix.uatlas.BaseActivity
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONArray

/**
 * Loads the building list from the Buildings API
 */
class BuildingDetails(activity: BaseActivity){
    /**
     * Stays uninitialized if the download or parse fails, so reading it then throws even though
     * finished is true.
     */
    lateinit var buildingsJson: JSONArray
    var finished: Boolean = false

    init {
        GlobalScope.launch(Dispatchers.IO + activity.coroutineExceptionHandler) {
            try {
                URL("https://api.campus-data.example/Buildings").readText().let {
                    it.replace("\"", "")
                    buildingsJson = JSONArray(it)
                }
                finished = true
            } catch (e: Exception) {
                Log.d("DEBUG", e.toString())
                finished = true
            }
        }
    }
}
