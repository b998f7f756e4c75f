/*
 * Shows each GeneralCard as an inflated generic card whose nested RecyclerView lists the card's
 * data through a GeneralListAdapter. onBindViewHolder first sets the title and icon, then builds
 * the inner list, then decides what the card shows. Cards with data show their title and content.
 * An empty card shows a sign-in or no-internet prompt when the app user's name is empty, a
 * no-meetings placeholder for MEETING cards, and is collapsed otherwise. The user name and network
 * state are read from BaseApplication on every bind, so a rebind reflects the current sign-in and
 * connection.
 */
package edu.evsanix.uatlas.schedule

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import edu.evsanix.uatlas.BaseActivity
import edu.evsanix.uatlas.BaseApplication
import edu.evsanix.uatlas.R
import edu.evsanix.uatlas.user.LoginActivity
import edu.evsanix.uatlas.utility.DataTypes
import edu.evsanix.uatlas.utility.GeneralCard
import edu.evsanix.uatlas.utility.GeneralListAdapter
import edu.evsanix.uatlas.utility.GeneralViewHolder

class ScheduleCardListAdapter(private val cardList: ArrayList<GeneralCard>, private val context: BaseActivity):
    RecyclerView.Adapter<GeneralViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GeneralViewHolder {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.generic_card, parent, false)
        return GeneralViewHolder(view)
    }

    override fun onBindViewHolder(holder: GeneralViewHolder, position: Int) {
        val cardTitle = cardList[position].title
        val cardData = cardList[position].data
        val icon = cardList[position].iconType
        val cardTitleTextView = holder.view.findViewById<TextView>(R.id.generic_card_title_text)
        // The title and icon are shown here only for cards with data; empty cards get their
        // visibility from the branches below.
        if (cardData.isNotEmpty()) {
            cardTitleTextView.text = cardTitle
            cardTitleTextView.visibility = View.VISIBLE
            holder.view.findViewById<ImageView>(R.id.generic_card_title_icon).visibility = View.VISIBLE
        }
        // The image is replaced only when iconType is non-null, so a recycled holder keeps its
        // previous image otherwise.
        if (icon != null) {
            val cardTitleImageView = holder.view.findViewById<ImageView>(R.id.generic_card_title_icon)
            cardTitleImageView.setImageResource(icon)
        }
        // init the recyclerview using the schedule data and the proper layout
        val recyclerLayoutManager: RecyclerView.LayoutManager = LinearLayoutManager(context)
        // A fresh layout manager and inner adapter are built on every bind, replacing whatever a
        // recycled holder had attached.
        val adapter = GeneralListAdapter(cardData, cardList[position].type, context, cardList[position].layoutId)
        val recyclerView = holder.view.findViewById<RecyclerView>(R.id.generic_card_recycler)
        recyclerView.layoutManager = recyclerLayoutManager
        recyclerView.adapter = adapter
        if (cardList[position].data.isEmpty()) {
            val app = context.applicationContext as BaseApplication
            val cardConstraintLayout = holder.view.findViewById<ConstraintLayout>(R.id.card_view_constraint_layout)
            // An empty user name is treated as signed out, and the prompt replaces the card's
            // constraint layout content.
            if(app.user.name.isEmpty()){
                val emptyRvPrompt = holder.view.findViewById<View>(R.id.empty_rv_prompt)
                emptyRvPrompt.visibility = View.VISIBLE
                cardConstraintLayout.visibility = View.GONE
                // Offline, the prompt text is swapped for the no-internet message and no sign-in
                // click listener is attached.
                if(!app.isNetworkAvailable(context)) {
                    val emptyRVTextView = emptyRvPrompt.findViewById<TextView>(R.id.meetings_text_view)
                    emptyRVTextView.text = context.getString(R.string.meetings_no_internet)
                    emptyRVTextView.setTextColor(ContextCompat.getColor(context, R.color.text_color))
                } else {
                    val signInButton= emptyRvPrompt.findViewById<Button>(R.id.sign_in_button)
                    // Tapping sign-in starts LoginActivity from the hosting activity.
                    signInButton.setOnClickListener {
                        val signInIntent= Intent(context,LoginActivity::class.java)
                        context.startActivity(signInIntent)
                    }
                }
            } else{
                // Empty MEETING cards stay visible with a no-meetings placeholder, while any other
                // empty card type is collapsed entirely.
                if (cardList[position].type == DataTypes.MEETING) {
                    holder.view.findViewById<View>(R.id.no_rv_meeting).visibility = View.VISIBLE
                    cardTitleTextView.text = cardTitle
                    cardTitleTextView.visibility = View.VISIBLE
                    holder.view.findViewById<ImageView>(R.id.generic_card_title_icon).visibility = View.VISIBLE
                    cardConstraintLayout.visibility = View.VISIBLE
                } else {
                    holder.view.findViewById<View>(R.id.no_rv_meeting).visibility = View.GONE
                    cardTitleTextView.visibility = View.GONE
                    holder.view.findViewById<ImageView>(R.id.generic_card_title_icon).visibility = View.GONE
                    cardConstraintLayout.visibility = View.GONE
                }
            }
        } else {
            // Both empty-state views are hidden explicitly because holders are reused, and a
            // holder last bound to an empty card would otherwise keep them visible.
            holder.view.findViewById<View>(R.id.empty_rv_prompt).visibility = View.GONE
            holder.view.findViewById<View>(R.id.no_rv_meeting).visibility = View.GONE
            cardTitleTextView.text = cardTitle
            cardTitleTextView.visibility = View.VISIBLE
            holder.view.findViewById<ImageView>(R.id.generic_card_title_icon).visibility = View.VISIBLE
            holder.view.findViewById<ConstraintLayout>(R.id.card_view_constraint_layout).visibility = View.VISIBLE
        }
        adapter.notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return cardList.size
    }
}
