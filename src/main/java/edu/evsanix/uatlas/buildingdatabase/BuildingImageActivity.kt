/*
 * Shows one downloaded building or room photo under a titled toolbar with an up button, and logs
 * an analytics event on create and a screen view on resume. The image is fetched on an IO
 * coroutine, and the decoded drawable is handed back to the main thread to be set on the view.
 */
package edu.evsanix.uatlas.buildingdatabase

import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import edu.evsanix.uatlas.BaseActivity
import edu.evsanix.uatlas.R
import java.io.InputStream
import java.net.URL
import android.graphics.drawable.Drawable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holding spot for room or building image
 */
class BuildingImageActivity : BaseActivity() {
    /**
     * Downloads the building or room image and sets that as the primary view object
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_building_image)
        setSupportActionBar(findViewById(R.id.toolbar))

        // A missing extra becomes an empty string, and a blank value here selects the room image
        // URL branch below.
        val spaceNumLetter = intent.getStringExtra("spaceNumLetter") ?: ""
        val roomImageURL = intent.getStringExtra("roomImageURL") ?: ""
        val title = intent.getStringExtra("title")
        logEvent("photo", "building_name", "$title")

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            setTitle(title)
        }
        val img = findViewById<ImageView>(R.id.zoomImage)

        // Use spaceNumLetter to get building image, otherwise the room image URL
        try {
            GlobalScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
                val input = if (spaceNumLetter.isNotBlank()) {
                    URL("https://maps.campus-data.example/photos/buildings/large/$spaceNumLetter.jpg").content as InputStream
                } else {
                    URL(roomImageURL).content as InputStream
                }
                val d = input.use { Drawable.createFromStream(it, "Campus buildings API") }
                // Views may only be changed on the main thread, so the drawable is set there.
                withContext(Dispatchers.Main) {
                    img.setImageDrawable(d)
                }
            }
        } catch (e: Exception) {
            Log.d("DEBUG", "couldn't find an image for this building :/ " + e)
        }
    }

    override fun onResume() {
        super.onResume()
        logScreen("photo")
    }
}
