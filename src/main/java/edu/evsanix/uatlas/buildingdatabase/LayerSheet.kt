/*
 * Fills the activity's sheet list with one LayerAdapter card per feature layer and hides the sheet
 * title.
 */
package edu.evsanix.uatlas.buildingdatabase

import android.view.View.GONE
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.esri.arcgisruntime.layers.FeatureLayer

import edu.evsanix.uatlas.MainActivity
import edu.evsanix.uatlas.R

class LayerSheet(activity: MainActivity, layerList: ArrayList<FeatureLayer>)
{
    private val viewManager = LinearLayoutManager(activity.baseContext)
    private val viewAdapter = LayerAdapter(layerList, activity)

    init {
        activity.findViewById<TextView>(R.id.sheetTitle).visibility = GONE
        val rv = activity.findViewById<RecyclerView>(R.id.sheetRecyclerView)
        try {
            rv.apply {
                layoutManager = viewManager
                adapter = viewAdapter
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }
}
