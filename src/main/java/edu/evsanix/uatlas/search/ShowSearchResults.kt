/*
 * Rebuilds the activity's suggestion list on the main thread, then sets which sections are shown
 * and refreshes the adapter.
 */
package edu.evsanix.uatlas.search

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import edu.evsanix.uatlas.R
import edu.evsanix.uatlas.buildingdatabase.Building
import kotlinx.coroutines.CoroutineScope

// Updates the suggestion list and result views for the text that was searched
internal class ShowSearchResults(
    private val activity: SearchActivity,
    private val tempList: ArrayList<Building>,
    private val currentString: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.suggestionList.clear()
        // Tests the edit text as it is now, not currentString. Results for a query whose box has
        // since been cleared are dropped in favor of recent searches.
        if (!activity.editText.text.isNullOrEmpty()) {
            for (building in tempList)
                activity.suggestionList.add(Pair(building.buildingName, building.featureLayer))
        } else {
            activity.binding.recentSearchesText.visibility = View.VISIBLE
            activity.findViewById<RecyclerView>(R.id.search_recycler_view).visibility = View.VISIBLE
            activity.suggestionList.addAll(activity.recentSearches)

            activity.binding.popularSearchesText.visibility = View.VISIBLE
            activity.findViewById<RecyclerView>(R.id.popular_search_recycler_view).visibility = View.VISIBLE
        }

        // No-results is shown only for nonempty text. An empty box with no recent searches falls
        // to the else branch and shows the empty results list.
        if (activity.suggestionList.isEmpty() && !activity.editText.text.isNullOrEmpty()) {
            activity.binding.noResults.visibility = View.VISIBLE
            activity.binding.searchResults.visibility = View.GONE
            activity.findViewById<RecyclerView>(R.id.search_recycler_view).visibility = View.GONE
            activity.binding.popularSearchesText.visibility = View.GONE
            activity.findViewById<RecyclerView>(R.id.popular_search_recycler_view).visibility = View.GONE

            // Logs the searched text for the empty-result case.
            activity.logEvent("search", "search_no_result", currentString)
        }
        else {
            activity.binding.noResults.visibility = View.GONE
            activity.binding.searchResults.visibility = View.VISIBLE
            activity.findViewById<RecyclerView>(R.id.search_recycler_view).visibility = View.VISIBLE
        }

        // Called once after the list and visibility changes, so the adapter redraws from the
        // rebuilt list.
        activity.viewAdapter.notifyDataSetChanged()
    }
}
