package edu.evsanix.uatlas.tutorial

import android.Manifest
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager
import androidx.activity.result.contract.ActivityResultContracts
import edu.evsanix.uatlas.BaseActivity
import edu.evsanix.uatlas.databinding.ActivityTutorialNotificationsBinding
import android.content.Intent

/**
 * A class represents the tutorial notification step of the app
 *
 * Display notification page content
 * Deal with enable notification and skip button and their click listeners
 */
class TutorialNotificationsActivity : BaseActivity() {
    private lateinit var binding: ActivityTutorialNotificationsBinding

    /**
     * Initialize notification page
     *
     * @param savedInstanceState
     *          previously saved state, or null
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTutorialNotificationsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        //get preference editor
        val editor: SharedPreferences.Editor = PreferenceManager.getDefaultSharedPreferences(this).edit()
        //request permission, continue if granted
        val notificationPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            if (it) {
                editor.putBoolean("notifications", true)
                editor.apply()
                nextStep()
            }
        }
        binding.tutorialEnableButton.setOnClickListener {
            //permission already granted
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
                == PackageManager.PERMISSION_GRANTED
            ) {
                editor.putBoolean("notifications", true)
                editor.apply()
                nextStep()
            }
            //user phone is android 13 or above
            else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                notificationPermission.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
            //user phone is below Android 13
            else {
                editor.putBoolean("notifications", true)
                editor.apply()
                nextStep()
            }
        }
        binding.tutorialSkipButton.setOnClickListener {
            editor.putBoolean("notifications", false)
            editor.apply()
            nextStep()
        }
    }

    /**
     * Start next activity
     */
    internal fun nextStep() {
        startActivity(Intent(this, TutorialGetFamiliarActivity::class.java))
        finish()
    }

    /**
     * Show current activity
     */
    override fun onResume() {
        super.onResume()
        logScreen("tutorial_notifications")
    }
}
