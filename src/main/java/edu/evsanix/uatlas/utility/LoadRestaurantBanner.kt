package edu.evsanix.uatlas.utility

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.Button
import android.widget.ImageView
import edu.evsanix.uatlas.BaseApplication
import edu.evsanix.uatlas.R
import edu.evsanix.uatlas.dining.Restaurant
import java.io.InputStream
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the banner image for a particular dining location
 */
suspend fun BaseApplication.loadRestaurantBanner(
    restaurant: Restaurant, bannerImage: ImageView, viewOnMapButton: Button
) {
    try {
        // determine if restaurant is a building or not
        val restaurantResult = buildingUtil.buildingDatabase.buildingDao()
            .findBuildingIndividualByNameForLayer(restaurant.name, "food")

        // download and load banner image. if unsuccessful, it means we have to use a generic image
        val restaurantBannerUrl = "https://dining.example/dining/dining-by-district/images/" + restaurant.bannerURL
        // A failed download or decode, or a failed building lookup before it, falls through to the
        // catch block and shows the bundled placeholder.
        val result = URL(restaurantBannerUrl).content as InputStream
        val bannerAsDrawable = result.use { Drawable.createFromStream(it, "UA buildings API") }

        // update the viewOnMap button and banner on the main thread
        withContext(Dispatchers.Main) {
            // A null lookup means no building on the food layer matches this name, so there is
            // nothing to show on the map.
            viewOnMapButton.visibility = if (restaurantResult == null) View.GONE else View.VISIBLE
            bannerImage.setImageDrawable(bannerAsDrawable)
            bannerImage.visibility = View.VISIBLE
        }
    } catch (e: Exception) {
        // if we are here, we should have been unable to load an online banner, so use generic one
        withContext(Dispatchers.Main) {
            bannerImage.setImageResource(R.drawable.placeholder_dining)
            bannerImage.visibility = View.VISIBLE
        }
    }
}
