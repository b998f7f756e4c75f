/*
 * Downloads a JSON array of layer queries, replaces the stored set with it and then clears the
 * cached buildings. It returns true on success and false when parsing yields null or any step
 * throws.
 */
package edu.evsanix.uatlas.buildingdatabase

import android.content.Context
import android.util.Log

import edu.evsanix.uatlas.utility.parseArray

import java.net.URL

import org.json.JSONArray

class LayerQueryUtil(context: Context, private val buildingDao: BuildingDao) {
    internal var layerQueryDatabase: LayerQueryDatabase = LayerQueryDatabase.getInstance(context)
    val dbName = "building queries"

    internal fun getLayerQueries(url: String): Boolean {
        try {
            // readText does blocking network I/O on the calling thread, so this must not run on
            // Android's main thread.
            val urlstring = URL(url).readText()
            val layerQueriesArray: JSONArray? = parseArray(urlstring)
            if (layerQueriesArray == null){
                return false
            }

            // in one transaction, so that a bad entry leaves the stored queries as they were
            layerQueryDatabase.runInTransaction(Runnable {
                // Deleting first means names left out of the new list do not survive the reload.
                layerQueryDatabase.layerQueryDao().deleteAll()
                // Each element needs the keys name, query and isSymbols. A missing key or a wrong
                // type throws, which rolls back the transaction and makes this return false.
                for (i in 0 until layerQueriesArray.length()){
                    val currLayerQuery = layerQueriesArray.getJSONObject(i)
                    val name = currLayerQuery.getString("name")
                    val query = currLayerQuery.getString("query")
                    val isSymbol = currLayerQuery.getBoolean("isSymbols")
                    layerQueryDatabase.layerQueryDao().insert(LayerQuery(name, query, isSymbol))
                }
            })
            // Cached buildings are cleared once the layer queries are reloaded
            buildingDao.deleteAll()
        } catch(e: Exception) {
            Log.d("LayerQueryUtil", "Threw an exception $e")
            return false
        }

        return true
    }
}
