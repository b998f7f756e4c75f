package edu.evsanix.uatlas.utility

import android.content.Intent
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.widget.ImageView
import edu.evsanix.uatlas.MainActivity
import edu.evsanix.uatlas.buildingdatabase.Building
import edu.evsanix.uatlas.buildingdatabase.BuildingImageActivity
import java.io.InputStream
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads a building's image when a user taps on that building
 */
suspend fun loadBuildingImage(
    selectedBuilding: Building, buildingImageView: ImageView, ctx: MainActivity
) {
    try {
        // download the building's image
        val buildingPicUrl = selectedBuilding.photoURL
        // This is a blocking network read, so callers must run it off the main thread. Only the
        // view updates switch to Main.
        val result = URL(buildingPicUrl).content as InputStream
        val image = result.use { Drawable.createFromStream(it, "UA buildings API") }

        // make the imageView new image
        withContext(Dispatchers.Main) {
            buildingImageView.setImageDrawable(image)
            // The view is shown only after a successful download. On failure it keeps its previous
            // image, visibility and click listener.
            buildingImageView.visibility = View.VISIBLE

            // overwrite new image onclick adapter so new activity launches
            buildingImageView.setOnClickListener {
                // The listener captures selectedBuilding, so a tap opens the image screen for the
                // building loaded last.
                val intent = Intent(ctx, BuildingImageActivity::class.java).apply {
                    putExtra("spaceNumLetter", selectedBuilding.bldgAlpha)
                    putExtra("title", selectedBuilding.buildingName)
                }

                ctx.startActivity(intent)
            }
        }
    } catch (e: Exception) {
        // the image could not be downloaded or decoded
        Log.d("DEBUG", "couldn't find an image for this building :/ $e")
    }
}
