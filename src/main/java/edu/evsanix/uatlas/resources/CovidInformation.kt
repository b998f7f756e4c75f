/*
 * Builds the COVID information screen: a toolbar pushed below the status bar, two buttons that
 * open web pages, and a list of seven tips shown through CovidAdapter. onCreate does all the setup
 * in order, since every view is reached through the binding it inflates first. onResume calls
 * logScreen with the name "covid" each time the screen comes to the front.
 */
package edu.evsanix.uatlas.resources

import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import edu.evsanix.uatlas.BaseActivity
import edu.evsanix.uatlas.R
import edu.evsanix.uatlas.databinding.ActivityCovidInformationBinding

class CovidInformation : BaseActivity(){

    private lateinit var binding: ActivityCovidInformationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must be inflated and set as content before any binding view is touched
        // below.
        binding = ActivityCovidInformationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)

        //Toolbar margin settings
        val params = binding.toolbar.layoutParams as LinearLayout.LayoutParams
        // Only the top margin changes, set to the status bar height so the toolbar sits below it;
        // the cast above requires the toolbar's parent to be a LinearLayout.
        params.setMargins(params.leftMargin, getStatusBarHeight(), params.rightMargin, params.bottomMargin)
        // Reassigning layoutParams makes the view request a new layout with the changed margin.
        binding.toolbar.layoutParams = params
        window.statusBarColor = ContextCompat.getColor(this, R.color.arizona_blue)

        binding.buttonLatestUpdates.setOnClickListener {
            // ACTION_VIEW lets the system pick an app for the page; if no app can open it,
            // startActivity throws ActivityNotFoundException.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://covid19.evsanix.edu/")))
        }

        binding.buttonCovidWatchApp.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://covid19.evsanix.edu/covidwatch")))

        }


        // Each pair is tip text plus its icon, and list order is display order; getDrawable can
        // return null, which the adapter shows as text with no icon.
        val covidItems = ArrayList<Pair<String, Drawable?>>()

        covidItems.add(Pair(resources.getString(R.string.wash_your_hands_frequently_or_use_hand_sanitizer),
            ContextCompat.getDrawable(this, R.drawable.ic_wash_your_hands_graphic)))

        covidItems.add(Pair(resources.getString(R.string.wear_a_mask_in_public),
            ContextCompat.getDrawable(this, R.drawable.ic_wear_a_mask_graphic)))

        covidItems.add(Pair(resources.getString(R.string.stay_at_home_if_you_are_sick),
            ContextCompat.getDrawable(this, R.drawable.ic_stay_at_home_graphic)))

        covidItems.add(Pair(resources.getString(R.string.sneeze_or_cough_into_a_tissue_or_your_elbow),
            ContextCompat.getDrawable(this, R.drawable.ic_use_tissues_graphic)))

        covidItems.add(Pair(resources.getString(R.string.don_t_touch_your_eyes_nose_or_mouth),
            ContextCompat.getDrawable(this, R.drawable.ic_dont_touch_your_face_graphic)))

        covidItems.add(Pair(resources.getString(R.string.keep_your_distance),
            ContextCompat.getDrawable(this, R.drawable.ic_keep_your_distance_graphic)))

        covidItems.add(Pair(resources.getString(R.string.stay_informed_arizona_edu_covid_19),
            ContextCompat.getDrawable(this, R.drawable.ic_stay_informed_graphic)))

        // Tells the RecyclerView its own size does not depend on the adapter's contents, so item
        // changes don't force a relayout of the list itself.
        binding.recyclerCovid.setHasFixedSize(true)

        binding.recyclerCovid.layoutManager = LinearLayoutManager(this)
        val covidAdapter = CovidAdapter(covidItems)
        binding.recyclerCovid.adapter = covidAdapter

    }


    override fun onResume(){
        super.onResume()

        // This runs on every resume, not just creation, so coming back to this screen logs it
        // again.
        logScreen("covid")
    }

    /**
     * Returns height of status bar in pixels
     */
    private fun getStatusBarHeight(): Int{
        // Looks up the platform's status_bar_height dimension by name; getIdentifier returns 0
        // when no such resource exists, which selects the fallback.
        val resourceId: Int = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else {
            24 // fallback when the system dimension is missing
        }
    }

}
