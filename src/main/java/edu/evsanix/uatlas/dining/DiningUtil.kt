/*
 * Refreshes the restaurant table from a remote dining feed whenever a DiningUtil is constructed.
 * The init block opens the database, then on an IO coroutine downloads the JSON text, parses it
 * into an array and rewrites the table in one transaction. Any exception is printed, and the
 * stored rows stay as they were.
 */
package edu.evsanix.uatlas.dining

import edu.evsanix.uatlas.BaseActivity
import edu.evsanix.uatlas.utility.parseArray

import java.net.URL

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.json.JSONArray

class DiningUtil(context: BaseActivity){
    var diningDatabase: DiningDatabase = DiningDatabase.getInstance(context)
    init {
        GlobalScope.launch(Dispatchers.IO + context.coroutineExceptionHandler) {
            try {
                // Download data from API
                val url = URL("https://api.example/mapi/v1/dining/mobile")
                val response = url.readText()
                // Parse and store the response
                val jsonResponse = parseArray(response)
                // When parsing gives null, the write is skipped and the stored rows stay
                // untouched.
                if (jsonResponse != null) {
                    // in one transaction, so that a bad entry leaves the stored restaurants as they were
                    diningDatabase.runInTransaction(Runnable { parseDiningData(jsonResponse) })
                }
            } catch(e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun parseDiningData(jsonResponse: JSONArray){
        // Clearing only for a non-empty array keeps the old rows when the feed returns an empty
        // array.
        if(jsonResponse.length() > 0){
            diningDatabase.diningDao().deleteAll()
        }
        for (i in 0 until jsonResponse.length()) {
            val json = jsonResponse.getJSONObject(i)
            val district = json.getString("name")
            val jsonArray = json.getJSONArray("restaurants")
            // Each top-level entry is a district with its own restaurants array, and every
            // restaurant stores its district's name.
            for (j in 0 until jsonArray.length()) {
                val jsonDetail = jsonArray.getJSONObject(j)
                val name = jsonDetail.getString("name")
                var description = jsonDetail.getString("description")
                // Only literal <p> and </p> tags are removed, so other markup stays in the text.
                var desc = description.replace("<p>", "")
                description = desc.replace("</p>", "")
                val banner = jsonDetail.getString("bannerImage")
                val menu = jsonDetail.getString("menu")
                val hours = jsonDetail.getString("todaysHours")
                // Name is the primary key, so a restaurant listed under two districts keeps only
                // the row inserted last.
                diningDatabase.diningDao().insert(Restaurant(name, district, description, banner, menu, hours, System.currentTimeMillis()))
            }
        }
    }
}
