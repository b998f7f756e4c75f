package edu.evsanix.uatlas.buildingdatabase

import android.app.SearchManager
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import edu.evsanix.uatlas.BUILDING_NAME
import edu.evsanix.uatlas.BaseActivity
import edu.evsanix.uatlas.BaseApplication
import edu.evsanix.uatlas.LAYER_NAME
import edu.evsanix.uatlas.R
import edu.evsanix.uatlas.dining.DiningLayerActivity
import edu.evsanix.uatlas.utility.DataTypes
import edu.evsanix.uatlas.utility.GeneralListAdapter
import edu.evsanix.uatlas.utility.sortAlphaNumeric
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

class FeatureLayerActivity : BaseActivity() {

    var layers: ArrayList<Pair<String, Boolean>> = ArrayList()
    var parkingLayers: ArrayList<Pair<String, Boolean>> = ArrayList()
    var buildings: ArrayList<String> = arrayListOf()
    internal var selectedLayer: String = ""
    internal var selectedDisplayType = DisplayType.LAYERS
    lateinit var toolbar : Toolbar

    enum class DisplayType {
        LAYERS,
        PARKING,
        BUILDING,
        PARKINGLOCATION
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layer_view)
        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)

        selectedLayer = intent.getStringExtra("layerName") ?: ""
        selectedDisplayType = DisplayType.valueOf(intent.getStringExtra("displayType") ?: "LAYERS")

        GlobalScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val db = BuildingDatabase.getInstance(this@FeatureLayerActivity)
            val queryDB = LayerQueryDatabase.getInstance(this@FeatureLayerActivity)
            val layerList = ArrayList(db.buildingDao().getAllLayers())
            var isSymbol = true
            if (selectedLayer.isNotEmpty()) {
                buildings = ArrayList(db.buildingDao().findBuildingNamesByLayer(selectedLayer))
                buildings.add(0, "Show All $selectedLayer")
                isSymbol = queryDB.layerQueryDao().isSymbol(selectedLayer) ?: true
            } else {
                layerList.forEach {
                    if (it.contains("parking"))
                        parkingLayers.add(
                            Pair(
                                it,
                                db.buildingDao().hasNonEmptyBuildingsForLayer(it) == 0
                            )
                        )
                    else
                        layers.add(
                            Pair(
                                it,
                                db.buildingDao().hasNonEmptyBuildingsForLayer(it) == 0
                            )
                        )
                }
                // parking layers are grouped under a single "parking" entry in the layers list
                layers.add(Pair("parking", false))
                layers = layers.sortedWith(compareBy { it.first }).toCollection(ArrayList())
                parkingLayers =
                    parkingLayers.sortedWith(compareBy { it.first }).toCollection(ArrayList())
            }
            withContext(Dispatchers.Main) {
                updateUI(isSymbol)
            }
        }
    }

    public fun onItemClicked(position: Int) {
        // parking specific items
        // should this be before the selectedLayer.isBlank()
        if (selectedLayer.isNotBlank() && selectedDisplayType == DisplayType.PARKING) {
            selectedLayer = parkingLayers[position].first

            if (parkingLayers[position].second) {
                val intent = Intent().apply {
                    action = Intent.ACTION_SEARCH
                    putExtra(
                        LAYER_NAME,
                        selectedLayer
                    )
                    putExtra(BUILDING_NAME, "Show All $selectedLayer")
                }
                (applicationContext as BaseApplication).intent = intent
                finish()
            } else {
                GlobalScope.launch {

                    logScreen("layer_$selectedLayer")

                    val db = BuildingDatabase.getInstance(this@FeatureLayerActivity)
                    val queryDB = LayerQueryDatabase.getInstance(this@FeatureLayerActivity)

                    buildings = ArrayList(db.buildingDao().findBuildingNamesByLayer(selectedLayer))
                    val isSymbol = queryDB.layerQueryDao().isSymbol(selectedLayer) ?: true
                    sortAlphaNumeric(buildings)
                    buildings.add(0, "Show All $selectedLayer")

                    selectedDisplayType = DisplayType.PARKINGLOCATION
                    withContext(Dispatchers.Main) {
                        updateUI(isSymbol)
                    }
                }

            }

        }
        // if a layer hasn't been selected yet
        else if (selectedLayer.isBlank()) {
            selectedLayer = layers[position].first

            // if user selected on Food layer, switch to specific Food view
            if (layers[position].first.lowercase(Locale.US) == "food") {
                startActivity(Intent(this, DiningLayerActivity::class.java))
                finish()
                return
            } else if (layers[position].first == "parking"){
                // if parking layer is selected, the view loads the parking specific ui.
                selectedDisplayType = DisplayType.PARKING
                toolbar.title = "Parking"
                updateUI()
                return
            }
            // Check for any layers with no buildings (i.e. Modular community). If it has no building, show all layer still
            else if (layers[position].second) {
                // if layer doesn't have buildings associated with it (i.e clicking Modular Communities in All Layers)
                // show all layer

                val intent = Intent().apply {
                    action = Intent.ACTION_SEARCH
                    putExtra(
                        LAYER_NAME,
                        selectedLayer
                    )
                    putExtra(BUILDING_NAME, "Show All $selectedLayer")
                }
                (applicationContext as BaseApplication).intent = intent
                finish()
                return
            }

            // parking layer isn't the only case for single selection from list. show intent will fire for normal case
            GlobalScope.launch {
                selectedLayer = layers[position].first

                logScreen("layer_$selectedLayer")

                val db = BuildingDatabase.getInstance(this@FeatureLayerActivity)
                val queryDB = LayerQueryDatabase.getInstance(this@FeatureLayerActivity)
                if (selectedLayer.lowercase() == "building numbers") {
                    val alphaNumberBuildings =
                        ArrayList(db.buildingDao().findBuildingAlphaNumberByLayer(selectedLayer))
                    sortAlphaNumeric(alphaNumberBuildings)
                    buildings = arrayListOf()
                    alphaNumberBuildings.forEach {
                        buildings.add("Building $it")
                    }
                } else {
                    buildings = ArrayList(db.buildingDao().findBuildingNamesByLayer(selectedLayer))

                }
                val isSymbol = queryDB.layerQueryDao().isSymbol(selectedLayer) ?: true
                sortAlphaNumeric(buildings)
                buildings.add(0, "Show All $selectedLayer")

                withContext(Dispatchers.Main) {
                    updateUI(isSymbol)
                }
            }
            // if a layer has been selected and a single building of that layer has been selected
        } else {
            val intent = Intent().apply {
                action = Intent.ACTION_SEARCH
                putExtra(
                    LAYER_NAME,
                    selectedLayer
                )
                if (buildings.size > position) {
                    if (selectedLayer.lowercase() == "building numbers") {
                        buildings[position] = buildings[position].substringAfter("Building ")
                    }

                    putExtra(BUILDING_NAME, buildings[position])
                }
            }
            (applicationContext as BaseApplication).intent = intent
            finish()
        }
    }

    /**
     * Updates the screen based on the variables selectedLayer and selectedDisplayType
     *
     * This function determines which list of layers or buildings will be shown to the user.
     * This includes hiding list 2 and displaying list 1.
     *
     * This is also where the list is adapted and displayed to the user. All the adapting is done based
     * on `selectedLayer` and `selectedDisplayType`. Depending on which type of display, a different
     * icon is used for each element of the list.
     */
    internal fun updateUI(
        isSymbol: Boolean = true
    ) {
        var layerAdapter: GeneralListAdapter

        val layerList2: RecyclerView = findViewById(R.id.layerListItem2)
        layerList2.visibility = View.GONE

        val layerList: RecyclerView = findViewById(R.id.layerListItem)
        layerList.visibility = View.VISIBLE

        val allLayerImage = R.drawable.layers_pin_show_all
        var chevronImage = R.drawable.layers_chevron

        layerAdapter = if (selectedLayer == "parking" && selectedDisplayType == DisplayType.PARKING) {
            GeneralListAdapter(
                    parkingLayers.map { item ->
                        if (item.second) {
                            Pair(item.first, allLayerImage)
                        } else {
                            Pair(item.first, chevronImage)
                        }
                    }, DataTypes.STRING_ICON, this, R.layout.recycler_text
            )
        } else if (selectedLayer.isBlank()) {
            GeneralListAdapter(
                layers.map { item ->
                    if (item.second) {
                        Pair(item.first, allLayerImage)
                    } else {
                        Pair(item.first, chevronImage)
                    }
                }, DataTypes.STRING_ICON, this, R.layout.recycler_text
            )
        } else {
            GeneralListAdapter(
                buildings.map { item ->
                    if (isSymbol) {
                        Pair(item, R.drawable.layers_pin_simple)
                    } else {
                        Pair(item, R.drawable.layers_pin_dotted)
                    }
                }, DataTypes.STRING_ICON, this, R.layout.recycler_text
            )
        }
        layerList.adapter = layerAdapter
        (layerList.adapter as GeneralListAdapter).notifyDataSetChanged()
        layerList.layoutManager = LinearLayoutManager(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) {
            // if showing a layer's buildings and no layerName was passed, return to all layers
            if (selectedDisplayType == DisplayType.LAYERS && selectedLayer.isNotBlank() && (intent.getStringExtra("layerName") ?: "").isBlank()) {

                logScreen("layer_list")

                selectedLayer = ""
                toolbar.title = "All Layers"
                updateUI()
                return true
            }
            // if showing the parking list and no layerName was passed, return to all layers
            else if (selectedDisplayType == DisplayType.PARKING && selectedLayer == "parking" && (intent.getStringExtra("layerName") ?: "").isBlank()){
                selectedLayer = ""
                toolbar.title = "All Layers"
                selectedDisplayType = DisplayType.LAYERS
                updateUI()
                return true
            }
            // if showing parking locations and no layerName was passed, return to the parking list
            else if (selectedDisplayType == DisplayType.PARKINGLOCATION && selectedLayer.isNotBlank() && (intent.getStringExtra("layerName") ?: "").isBlank()){
                selectedLayer = "parking"
                toolbar.title = "Parking"
                selectedDisplayType = DisplayType.PARKING
                updateUI()
                return true
            }
            finish()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        //When we do a search through this activity we want to go back when we're done
        if ((applicationContext as BaseApplication).intent.action == Intent.ACTION_SEARCH ) {
            finish()
        } else {
            logScreen(if(selectedLayer.isBlank()) "layer_list" else "layer_${selectedLayer}")
        }
    }


}
