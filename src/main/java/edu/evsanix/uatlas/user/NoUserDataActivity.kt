/*
 * Shows an empty-state screen for one kind of user data, chosen by the USER_DATA_TYPE extra, which
 * defaults to "EVENT" when absent. onCreate sets the toolbar title, heading, description and
 * button label for that kind. makeDataButtonClicked reads the same extra again and opens a
 * matching web page in whatever app handles an ACTION_VIEW intent.
 */
package edu.evsanix.uatlas.user

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import edu.evsanix.uatlas.BaseActivity
import edu.evsanix.uatlas.R
import edu.evsanix.uatlas.USER_DATA_TYPE
import edu.evsanix.uatlas.utility.EventType

class NoUserDataActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(R.layout.activity_no_user_data)

        val passedUserDataType = intent.getStringExtra(USER_DATA_TYPE) ?: "EVENT"
        // valueOf throws IllegalArgumentException when the extra is not exactly the name of an
        // EventType constant.
        val userDataType = EventType.valueOf(passedUserDataType)

        val toolbar = this.findViewById<Toolbar>(R.id.toolbar)
        this.setSupportActionBar(toolbar)
        this.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        this.supportActionBar?.setHomeButtonEnabled(true)

        val noDataTitle = this.findViewById<TextView>(R.id.no_data_title)
        val noDataDescription = this.findViewById<TextView>(R.id.no_data_description)
        val makeDataButton = this.findViewById<Button>(R.id.make_user_data_button)

        // An EventType other than these three leaves the views with whatever the layout sets.
        if (userDataType == EventType.EVENT) {
            toolbar.title = "Your Event RSVPs"
            noDataTitle.text = this.getString(R.string.no_upcoming_events_title)
            noDataDescription.text = this.getString(R.string.no_upcoming_events_description)
            makeDataButton.text = this.getString(R.string.browse_events)
        } else if (userDataType == EventType.APPOINTMENT) {
            toolbar.title = "Your Appointments"
            noDataTitle.text = this.getString(R.string.no_upcoming_appointments_title)
            noDataDescription.text = this.getString(R.string.no_upcoming_appointments_description)
            makeDataButton.text = this.getString(R.string.make_appointment)
        } else if (userDataType == EventType.LIBRARY) {
            toolbar.title = "Your Library Reservations"
            noDataTitle.text = this.getString(R.string.no_upcoming_library_title)
            noDataDescription.text = this.getString(R.string.no_upcoming_library_description)
            makeDataButton.text = this.getString(R.string.reserve_library_room)
        }
    }

    /**
     * The type is re-read from the intent rather than kept from onCreate, and every type other
     * than EVENT and APPOINTMENT, LIBRARY included, opens the room page.
     */
    fun makeDataButtonClicked(view: View) {
        val passedUserDataType = intent.getStringExtra(USER_DATA_TYPE) ?: "EVENT"
        val userDataType = EventType.valueOf(passedUserDataType)

        var webPageToLoad = ""
        if (userDataType == EventType.EVENT) {
            webPageToLoad = "https://portal.example/s/events"
        } else if (userDataType == EventType.APPOINTMENT) {
            webPageToLoad = "https://portal.example/s/services"
        } else {
            webPageToLoad = "https://rooms.example/spaces"
        }

        // startActivity throws ActivityNotFoundException if no installed app can view the URI.
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(webPageToLoad)
        startActivity(intent)
    }
}
