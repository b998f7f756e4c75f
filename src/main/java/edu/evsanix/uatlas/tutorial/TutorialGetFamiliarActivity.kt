package edu.evsanix.uatlas.tutorial

import android.content.Intent
import android.os.Bundle
import edu.evsanix.uatlas.BaseActivity
import edu.evsanix.uatlas.BaseApplication
import edu.evsanix.uatlas.MainActivity
import edu.evsanix.uatlas.databinding.ActivityTutorialGetFamiliarBinding

/**
 * A class explains the getting familiar content of the tutorial
 *
 * Display app icon
 * Deal with skip button, enable tutorial button, and their click listeners
 */
class TutorialGetFamiliarActivity : BaseActivity() {
    private lateinit var binding: ActivityTutorialGetFamiliarBinding

    /**
     * Initialize the icon page
     *
     * @param savedInstanceState
     *          previously saved state, or null
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTutorialGetFamiliarBinding.inflate(layoutInflater)
        setContentView(binding.root)
        (application as BaseApplication).firstTime = false
        binding.tutorialSkipButton.setOnClickListener {
            if((application as BaseApplication).finishedLoading) {
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            } else {
                finish()
            }
        }
        binding.tutorialEnableButton.setOnClickListener {
            startActivity(Intent(this, AllTutorialActivities::class.java))
            finish()
        }
    }

    /**
     * Show current activity
     */
    override fun onResume() {
        super.onResume()
        logScreen("tutorial_tutorial")
    }
}
