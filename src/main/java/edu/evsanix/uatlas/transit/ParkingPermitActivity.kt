/*
 * Fills the parking permit screen from app.user when it is created. It shows the name and NetID,
 * then the permit number and location if a permit exists.
 */
package edu.evsanix.uatlas.transit

import android.os.Bundle
import android.view.View
import edu.evsanix.uatlas.BaseActivity
import edu.evsanix.uatlas.databinding.ActivityParkingPermitBinding

/** The user's parking permit, with their name and NetID; signed out or without a permit, the permit part is hidden. */
class ParkingPermitActivity : BaseActivity() {
    private lateinit var binding: ActivityParkingPermitBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityParkingPermitBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        logScreen("parking_permit")

        val user = app.user
        binding.parkingUserName.text = user.name
        binding.parkingNetidName.text = user.netID
        // An empty name hides the user block, even though the NetID text was already set.
        binding.parkingPermitUserLayout.visibility = if (user.name.isEmpty()) View.GONE else View.VISIBLE
        val permit = user.parkingPermit
        // With no permit, the info layout is hidden and the screenshot text says so instead.
        if (permit == null) {
            binding.parkingPermitInfoLayout.visibility = View.GONE
            binding.parkingScreenshot.text = "No parking permit"
        } else {
            binding.parkingPermitNumber.text = permit.permitNumber
            binding.parkingPermitLocation.text = permit.location
        }
        // The map is always hidden, and the dismiss button just finishes the activity.
        binding.parkingMap.visibility = View.GONE
        binding.parkingDismiss.setOnClickListener { finish() }
    }
}
