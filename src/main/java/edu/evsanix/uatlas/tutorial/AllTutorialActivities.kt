/*
 * Steps through six tutorial layouts inside one activity by swapping the content view and tracking
 * the page in currentTutorial. Each swap replaces every view, so updateButtons runs again to log
 * the screen and rewire the new page's buttons and bottom bar. Pressing next on the last page ends
 * the tutorial: it only finishes when launched with the onMain extra, and otherwise also opens
 * MainActivity once the application reports finishedLoading.
 */
package edu.evsanix.uatlas.tutorial

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.ImageButton
import com.google.android.material.bottomnavigation.BottomNavigationView
import edu.evsanix.uatlas.BaseActivity
import edu.evsanix.uatlas.BaseApplication
import edu.evsanix.uatlas.MainActivity
import edu.evsanix.uatlas.R

/**
 * A class represents all tutorial activities after login
 *
 * Display tutorial page content
 * Deal with buttons, click listeners
 */
class AllTutorialActivities : BaseActivity() {
    /**
     * Index into tutorials, kept in the range 0 to 5.
     */
    private var currentTutorial = 0
    private val tutorials = arrayOf(
        R.layout.activity_tutorial_explore_campus,
        R.layout.activity_tutorial_schedule,
        R.layout.activity_tutorial_transit,
        R.layout.activity_tutorial_search,
        R.layout.activity_tutorial_highlight,
        R.layout.activity_tutorial_enjoy
    )

    /**
     * Initialize tutorial page
     *
     * @param savedInstanceState
     *          previously saved state, or null
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Same layout as tutorials[0], matching the starting index 0.
        setContentView(R.layout.activity_tutorial_explore_campus)
        updateButtons()
    }

    /**
     * Update buttons
     */
    private fun updateButtons() {
        // Index 5, and any value past it, falls to the else branch.
        logScreen(
            when(currentTutorial) {
                0 -> "tutorial_explore"
                1 -> "tutorial_schedule"
                2 -> "tutorial_transit"
                3 -> "tutorial_search"
                4 -> "tutorial_layers"
                else -> "tutorial_enjoy"
            }
        )
        findViewById<Button>(R.id.tutorial_next_button).setOnClickListener {
            // With six layouts, next moves forward while the index is below 5; at index 5 it
            // leaves the tutorial instead.
            if(currentTutorial < tutorials.size - 1) {
                //go to next tutorial
                setContentView(tutorials[++currentTutorial])
                // Needed after each setContentView, since the freshly inflated buttons have no
                // listeners yet.
                updateButtons()
            } else if(intent.getBooleanExtra("onMain", false)) {
                //go back to main activity
                finish()
            } else {
                //go to main activity
                if((application as BaseApplication).finishedLoading) {
                    startActivity(Intent(this, MainActivity::class.java))
                }
                finish()
            }
        }
        // Previous is wired only on pages 1 to 4, so it does nothing on the first and last pages.
        if(currentTutorial != 0 && currentTutorial != tutorials.size - 1)
            findViewById<ImageButton>(R.id.tutorial_previous_button).setOnClickListener {
                //go to previous tutorial
                setContentView(tutorials[--currentTutorial])
                updateButtons()
            }
        //set bottom navigation bar
        when(currentTutorial) {
            // Only pages 0 to 2 select a bar item; later pages keep the layout's own selection.
            0 -> findViewById<BottomNavigationView>(R.id.bottom_nav_bar).selectedItemId = R.id.bottom_nav_explore
            1 -> findViewById<BottomNavigationView>(R.id.bottom_nav_bar).selectedItemId = R.id.bottom_nav_schedule
            2 -> findViewById<BottomNavigationView>(R.id.bottom_nav_bar).selectedItemId = R.id.bottom_nav_transit
        }
        //disable bottom navigation items
        if(currentTutorial < 3) {
            // On pages 0 to 2 every menu item is disabled, so the bar only shows which tab the
            // page describes.
            val menu = findViewById<BottomNavigationView>(R.id.bottom_nav_bar).menu
            for (i in 0 until menu.size()) {
                menu.getItem(i).isEnabled = false
            }
        }
    }
}
