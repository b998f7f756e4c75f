/*
 * Runs the campus search screen. On open it loads up to five stored recent searches and any
 * popular searches held by BaseApplication, shows each set in its own list, and hides a section
 * that has nothing to show. Typing hides both lists and starts a background SearchBuildings job
 * with the current text. A pick from either list is handed back by storing an ACTION_SEARCH intent
 * with BUILDING_NAME and LAYER_NAME extras on the BaseApplication object and then finishing,
 * instead of starting another activity. The recent list and the suggestion list are passed to
 * SearchListAdapter, which edits the recent one and saves it under RECENT_SEARCHES_KEY.
 */
package edu.evsanix.uatlas.search

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import edu.evsanix.uatlas.BUILDING_NAME
import edu.evsanix.uatlas.BaseActivity
import edu.evsanix.uatlas.BaseApplication
import edu.evsanix.uatlas.LAYER_NAME
import edu.evsanix.uatlas.R
import edu.evsanix.uatlas.buildingdatabase.BuildingDatabase
import edu.evsanix.uatlas.databinding.ActivitySearchBinding
import edu.evsanix.uatlas.utility.DataTypes
import edu.evsanix.uatlas.utility.GeneralListAdapter
import edu.evsanix.uatlas.utility.InternalStorage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * SearchListAdapter writes the recent list under this key and initializeRecentSearches reads it
 * back, so both sides must use the same value or the stored history is not found.
 */
const val RECENT_SEARCHES_KEY = "edu.evsanix.uatlas.recent"

class SearchActivity : BaseActivity() {

    lateinit var binding: ActivitySearchBinding
    lateinit var buildingDatabase: BuildingDatabase
    /**
     * Recent picks as (building name, layer) pairs, newest first. SearchListAdapter receives this
     * same list object, so its inserts and removals change it directly.
     */
    lateinit var recentSearches: ArrayList<Pair<String,String>>
    /**
     * The rows shown in the search list. They are filled from recentSearches at start, so this is
     * a separate list holding the same pairs.
     */
    lateinit var suggestionList: ArrayList<Pair<String,String>>
    /**
     * Popular searches as (title-cased building name, layer) pairs. onItemClicked indexes into
     * this list by position.
     */
    private lateinit var popularSearches: ArrayList<Pair<String,String>>
    /**
     * SearchListAdapter reads this to log the typed text with each selection.
     */
    internal lateinit var editText: TextInputEditText
    private lateinit var recyclerView: RecyclerView
    private lateinit var popularRecyclerView: RecyclerView
    lateinit var viewAdapter: RecyclerView.Adapter<*>
    private lateinit var popularAdapter: RecyclerView.Adapter<*>
    private lateinit var viewManager: RecyclerView.LayoutManager
    private lateinit var popularLayoutManager: RecyclerView.LayoutManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchBinding.inflate(layoutInflater)

        setContentView(binding.root)
        setSupportActionBar(binding.searchToolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
            setHomeAsUpIndicator(R.drawable.ic_back_button)
        }

        buildingDatabase = BuildingDatabase.getInstance(this)

        recentSearches = arrayListOf()
        popularSearches = ArrayList()
        suggestionList = arrayListOf()

        // This must run after recentSearches is created above, because it appends into that list.
        initializeRecentSearches()

        val myApplication = applicationContext as BaseApplication
        // Popular searches are read only once the application reports them loaded. Otherwise
        // popularSearches stays empty and the popular section is never set up.
        if (myApplication.isPopularSearchInitialized){
            for (search in myApplication.popularSearch){
                // Each space-separated word of buildingAlpha goes through TitleCaseWord, and the
                // words are joined back with single spaces.
                val buildingNameTitleCase = search.buildingAlpha.split(' ').joinToString(separator = " ", transform = TitleCaseWord)
                val p = Pair(buildingNameTitleCase, search.layer)
                popularSearches.add(p)
            }
        }

        // With no history, the heading and the list view are both hidden.
        if(recentSearches.isNotEmpty()) {
            suggestionList.addAll(recentSearches)
            findViewById<TextView>(R.id.recent_searches_text).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.recent_searches_text).visibility = View.GONE
            findViewById<RecyclerView>(R.id.search_recycler_view).visibility = View.GONE
        }

        viewManager = LinearLayoutManager(this)

        //only show most recent 5 searches
        if(recentSearches.size >= 5) {
            // Keeps the first five entries, which are the newest because the adapter inserts at
            // index 0. For example, 8 stored entries give size 3, so three removeLast calls leave
            // 5. With exactly 5 entries the loop runs zero times.
            val size = recentSearches.size - 5
            for (i in 0 until size) {
                recentSearches.removeLast()
            }
        }
        // suggestionList was copied before recentSearches was trimmed, so it needs the same cut.
        if(suggestionList.size >= 5) {
            val size = suggestionList.size - 5
            for (i in 0 until size) {
                suggestionList.removeLast()
            }
        }

        // The adapter receives both lists by reference: it displays suggestionList and records
        // picks into recentSearches.
        viewAdapter = SearchListAdapter(suggestionList, recentSearches, this)

        recyclerView = findViewById<RecyclerView>(R.id.search_recycler_view).apply {
            // use this setting to improve performance if you know that changes
            // in content do not change the layout size of the RecyclerView
            setHasFixedSize(true)

            // use a linear layout manager
            layoutManager = viewManager

            // specify an viewAdapter
            adapter = viewAdapter
        }

        popularLayoutManager = LinearLayoutManager(this)

        // The same decoration object is added to both lists below. The !! throws at start if the
        // divider drawable cannot be loaded.
        val decoration = DividerItemDecoration(recyclerView.context, DividerItemDecoration.VERTICAL)
        decoration.setDrawable(ContextCompat.getDrawable(this@SearchActivity, R.drawable.divider)!!)
        recyclerView.addItemDecoration(decoration)

        // popularAdapter and popularRecyclerView are only assigned inside this branch, so with no
        // popular searches they stay uninitialized and must not be read.
        if(popularSearches.isNotEmpty()) {
            popularAdapter = GeneralListAdapter(popularSearches, DataTypes.STRING_PAIR, this, R.layout.recycler_with_detail_below)

            popularRecyclerView = findViewById<RecyclerView>(R.id.popular_search_recycler_view).apply {
                // use this setting to improve performance if you know that changes
                // in content do not change the layout size of the RecyclerView
                setHasFixedSize(true)

                // use a linear layout manager
                layoutManager = popularLayoutManager

                // specify an viewAdapter
                adapter = popularAdapter
            }

            popularRecyclerView.addItemDecoration(decoration)

            binding.popularSearchesText.visibility = View.VISIBLE
        }

        editText = findViewById(R.id.search_text)
        editText.isSelected = true
        editText.addTextChangedListener(object:TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int,
                                               count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int,
                                           before: Int, count: Int) { }

                // Any edit, including clearing the field, hides both sections. Nothing in this
                // listener shows them again when the text becomes empty.
                override fun afterTextChanged(s: Editable?) {
                    binding.recentSearchesText.visibility = View.GONE
                    findViewById<RecyclerView>(R.id.search_recycler_view).visibility = View.GONE
                    binding.popularSearchesText.visibility = View.GONE
                    // This looks the view up by id instead of using popularRecyclerView, so it
                    // works even when that property was never assigned.
                    findViewById<RecyclerView>(R.id.popular_search_recycler_view).visibility = View.GONE

                    val currentString = editText.text.toString()

                    // Each change starts a new job on the IO dispatcher with
                    // coroutineExceptionHandler, passing this activity and the text at that
                    // moment. Earlier jobs are not cancelled here.
                    GlobalScope.launch(Dispatchers.IO + coroutineExceptionHandler,
                        block = SearchBuildings(this@SearchActivity, currentString))
                }
        })

        // The "Search Campus" hint appears only when the field is unfocused and empty. In every
        // other case the hint is blank.
        editText.setOnFocusChangeListener { _, hasFocus ->
            binding.searchTextHint.hint = if (!hasFocus && editText.text.toString().isEmpty()) "Search Campus" else ""
        }
    }

    //noinspection UNCHECKED_CAST
    private fun initializeRecentSearches() {
        // Any failure while reading or casting, such as nothing stored yet or a stored object that
        // is not a list, is caught. recentSearches then keeps whatever entries were added before
        // the error.
        try {
            val readRecent = InternalStorage.readObject(this, RECENT_SEARCHES_KEY)

            // Entries are checked one at a time. A pair of two strings is kept as it is, a bare
            // string becomes a pair with an empty second part, and anything else is skipped.
            for (recent in readRecent as ArrayList<*>) {
                if (recent is Pair<*, *> && recent.first is String && recent.second is String) {
                    val p = recent as Pair<String, String>
                    recentSearches.add(p)
                } else if (recent is String) {
                    val p = Pair(recent, "")
                    recentSearches.add(p)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.d("DEBUG", Unit.toString())
        }
    }

    /**
     * Opens the popular entry at this position: its first part becomes BUILDING_NAME and its
     * second becomes LAYER_NAME. Unlike a pick in SearchListAdapter, this does not add the entry
     * to recent searches.
     */
    fun onItemClicked(position: Int) {
        val intent = Intent()
        intent.action = Intent.ACTION_SEARCH
        intent.putExtra(BUILDING_NAME, popularSearches[position].first)
        intent.putExtra(LAYER_NAME, popularSearches[position].second)

        val myApplication = applicationContext as BaseApplication
        myApplication.intent = intent
        finish()
    }

    /**
     * logScreen is called with "search" on every resume, so returning to this screen counts again,
     * not only the first creation.
     */
    override fun onResume() {
        super.onResume()
        logScreen("search")
    }
}
