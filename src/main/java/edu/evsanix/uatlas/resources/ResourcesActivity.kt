/*
 * Shows the stored resource items as a scrolling list with dividers between rows. onCreate
 * inflates the layout and sets up the toolbar with an up button. It then reads every resource row
 * from the database on the IO dispatcher and switches to the main thread to attach the adapter and
 * layout manager, since views may only be changed there. onResume logs the screen view each time
 * the activity comes back to the foreground.
 */
package edu.evsanix.uatlas.resources

import android.os.Bundle

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import edu.evsanix.uatlas.BaseActivity
import edu.evsanix.uatlas.R
import edu.evsanix.uatlas.databinding.ActivityResourcesBinding
import edu.evsanix.uatlas.utility.DataTypes
import edu.evsanix.uatlas.utility.GeneralListAdapter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ResourcesActivity : BaseActivity() {
    //binding
    private lateinit var binding: ActivityResourcesBinding

    //variables
    lateinit var toolbar: Toolbar
    /**
     * Assigned only inside the background coroutine, so reading it before the database query
     * finishes throws, because it is lateinit.
     */
    private lateinit var allResources: ArrayList<ResourceItem>

    override fun onCreate(savedInstance: Bundle?){
        super.onCreate(savedInstance)

        //Setup the layout
        binding = ActivityResourcesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //setup the toolbar
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)

        //initialize the data
        GlobalScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            //get the data
            allResources = app.resourceUtil.resourceDatabase.resourceDao().getAll() as ArrayList<ResourceItem>

            //set up the view
            withContext(Dispatchers.Main) {
                val recyclerView = findViewById<RecyclerView>(R.id.recycler_view_resources)
                val resourceList = ArrayList<Pair<ResourceItem, ByteArray?>>()
                for(item in allResources)
                    // The image is null for any item whose picture has not been downloaded and
                    // saved yet, and the adapter receives that null as it is.
                    resourceList.add(Pair(item, item.image))
                recyclerView.adapter = GeneralListAdapter(resourceList, DataTypes.RESOURCES, this@ResourcesActivity, R.layout.resource_item)
                (recyclerView.adapter as GeneralListAdapter).notifyDataSetChanged()
                recyclerView.layoutManager = LinearLayoutManager(this@ResourcesActivity)

                //Add a divider between the resources
                val dividerItemDecoration = DividerItemDecoration(recyclerView.context, DividerItemDecoration.VERTICAL)
                dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this@ResourcesActivity, R.drawable.divider)!!)
                recyclerView.addItemDecoration(dividerItemDecoration)
            }
        }
    }

    override fun onResume(){
        super.onResume()
        logScreen("resources")
    }
}
