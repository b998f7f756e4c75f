package edu.evsanix.uatlas.tutorial

import android.content.Intent
import android.os.Bundle
import edu.evsanix.uatlas.BaseActivity
import edu.evsanix.uatlas.BaseApplication
import edu.evsanix.uatlas.databinding.ActivityTutorialLoginBinding
import edu.evsanix.uatlas.user.LoginActivity

/**
 * A class represents the tutorial login activity
 *
 * Display tutorial page content
 * Deal with log in center, click listeners
 */
class TutorialLoginActivity : BaseActivity() {
    private lateinit var binding: ActivityTutorialLoginBinding

    /**
     * Initialize login page
     *
     * @param savedInstanceState
     *          previously saved state, or null
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTutorialLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tutorialLoginButton.setOnClickListener {
            startActivity(Intent(this, LoginActivity::class.java))
        }
        binding.tutorialSkipButton.setOnClickListener {
            startActivity(Intent(this, TutorialNotificationsActivity::class.java))
            finish()
        }
    }

    /**
     * Show the current activity
     */
    override fun onResume() {
        super.onResume()
        logScreen("tutorial_sign_in")
        if((applicationContext as BaseApplication).user.netID.isNotBlank()) {
            startActivity(Intent(this, TutorialNotificationsActivity::class.java))
            finish()
        }
    }

    /**
     * Mark the first-time setup as done
     */
    override fun onBackPressed() {
        super.onBackPressed()
        (applicationContext as BaseApplication).firstTime = false
    }
}
