/*
 * Lists the stored restaurants on their own screen. onCreate reads every row on an IO coroutine,
 * then moves to the main thread, where updateUI binds the rows to a second list view. The
 * toolbar's up button goes back to the feature layer screen, and each resume logs the screen as
 * dining.
 */
package edu.evsanix.uatlas.dining

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import edu.evsanix.uatlas.BaseActivity
import edu.evsanix.uatlas.R
import edu.evsanix.uatlas.buildingdatabase.FeatureLayerActivity
import edu.evsanix.uatlas.utility.DataTypes
import edu.evsanix.uatlas.utility.GeneralListAdapter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DiningLayerActivity : BaseActivity() {

    /**
     * Starts empty and is replaced as a whole once the query finishes. updateUI reads it, so
     * updateUI must run after that assignment.
     */
    private var allRestaurants: ArrayList<Restaurant> = ArrayList()
    lateinit var toolbar: Toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layer_view)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        // Load the stored restaurants, then show them on the main thread
        GlobalScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            // The rows shown are whatever the table holds when this query runs, even if
            // DiningUtil's download is still rewriting them.
            allRestaurants = app.diningUtil.diningDatabase.diningDao().getAll() as ArrayList<Restaurant>
            // Views can only be changed on the main thread, so the coroutine switches there before
            // updateUI.
            withContext(Dispatchers.Main) {
                updateUI()
            }
        }

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
    }

    fun updateUI(){
        // layer_view holds two lists. The first is hidden, and the second shows restaurants with
        // the dining row layout.
        findViewById<RecyclerView>(R.id.layerListItem).visibility = View.GONE
        val layerListItem2 = findViewById<RecyclerView>(R.id.layerListItem2)
        layerListItem2.visibility = View.VISIBLE
        layerListItem2.adapter = GeneralListAdapter(allRestaurants, DataTypes.DINING, this,
                R.layout.recycler_dining_info)
        (layerListItem2.adapter as GeneralListAdapter).notifyDataSetChanged()
        layerListItem2.layoutManager = LinearLayoutManager(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
        // back button
            android.R.id.home -> {
                // Up starts FeatureLayerActivity directly and finishes this activity.
                startActivity(Intent(this, FeatureLayerActivity::class.java))
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        logScreen("dining")
    }
}
