/*
 * Runs the multi-field building search for the given text through the activity's building DAO. It
 * then switches to the main dispatcher and passes the results and the text to ShowSearchResults.
 */
package edu.evsanix.uatlas.search

import edu.evsanix.uatlas.buildingdatabase.Building
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SearchBuildings(
    private val activity: SearchActivity,
    private val currentString: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val searchResult = activity.buildingDatabase.buildingDao()
            .findBuildingsByMultiFieldSearchActivity(currentString) as ArrayList<Building>
        // hand the results to the main thread
        withContext(
            Dispatchers.Main,
            ShowSearchResults(activity, searchResult, currentString)
        )
    }
}
