package edu.evsanix.uatlas.messages

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import edu.evsanix.uatlas.BaseActivity
import edu.evsanix.uatlas.R
import edu.evsanix.uatlas.databinding.ActivityMessagesBinding
import edu.evsanix.uatlas.utility.DataTypes
import edu.evsanix.uatlas.utility.GeneralCard
import edu.evsanix.uatlas.utility.GeneralListAdapter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MessagesActivity: BaseActivity() {

    private lateinit var binding: ActivityMessagesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMessagesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar!!
        actionBar.setDisplayHomeAsUpEnabled(true)

        if (app.messages.isNotEmpty())
        //Update the UI if there are alerts
            updateUI()
        else {
            //Update UI if there are no alerts
            binding.messagesPrevious.visibility = View.GONE
            binding.messagesMostRecent.visibility = View.GONE
            binding.messagesRecentLayout.visibility = View.GONE
            binding.messagesNoneLayout.visibility = View.VISIBLE
            binding.barSep.visibility = View.GONE
            binding.barSep2.visibility = View.GONE
        }
    }

    private fun updateUI() {
        /*
        This tab shows the most recent message as well as all past messages.
        Update the UI appropriately.
         */

        //Get the most recent message
        val recentMessage = app.messages[0]

        //If the most recent message was posted on the same day as the current date,
        //then just show the time
        //Otherwise, display the published date
        val dateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.US)
        val todayDate = dateFormat.format(recentMessage.pubDate)
        val currentDate = dateFormat.format(Date())

        val time: SimpleDateFormat = if (todayDate == currentDate) {
            SimpleDateFormat(systemTimeFormat, Locale.US)
        } else {
            SimpleDateFormat(systemDateFormat, Locale.US)
        }
        binding.alertTime.text = time.format(recentMessage.pubDate)

        //Drawables
        val collapsedIcon = ContextCompat.getDrawable(this, R.drawable.down_chevron)
        val expandedIcon = ContextCompat.getDrawable(this, R.drawable.up_chevron)

        //Handle recent alert information
        binding.alertTime.setCompoundDrawablesWithIntrinsicBounds(null, null, expandedIcon, null)
        binding.alertTitle.text = recentMessage.title
        binding.alertMessage.text = recentMessage.description
        binding.messagesRecentLayout.setOnClickListener {
            var icon = collapsedIcon
            when (binding.alertMessage.visibility) {
                View.VISIBLE -> {
                    binding.alertMessage.visibility = View.GONE
                }
                View.GONE, View.INVISIBLE -> {
                    binding.alertMessage.visibility = View.VISIBLE
                    icon = expandedIcon
                }
            }
            binding.alertTime.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null)
        }

        //Sort out remaining alerts if they exist
        val otherAlerts = ArrayList(app.messages)
        otherAlerts.removeAt(0)
        if (otherAlerts.isEmpty()) {
            binding.messagesPrevious.visibility = View.GONE
            return
        }


        //Associate the recycler with the other alerts
        val cards = ArrayList<GeneralCard>()
        cards.add(GeneralCard("Message", DataTypes.MESSAGE, otherAlerts))
        val adapter = GeneralListAdapter(otherAlerts, DataTypes.MESSAGE, this, R.layout.recycler_messages)
        binding.messagesPastRecycler.adapter = adapter
        (binding.messagesPastRecycler.adapter as GeneralListAdapter).notifyDataSetChanged()
        binding.messagesPastRecycler.layoutManager = LinearLayoutManager(this)
    }

    override fun onResume() {
        super.onResume()
        logScreen("notifications")
    }
}
