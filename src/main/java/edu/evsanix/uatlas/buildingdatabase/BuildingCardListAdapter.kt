/*
 * Shows each GeneralCard as one inflated generic card whose body is a nested vertical list. On
 * each bind it reads the card's title, data, type and layoutId, shows or hides the title, and
 * attaches a fresh GeneralListAdapter to the card's inner recycler.
 */
package edu.evsanix.uatlas.buildingdatabase

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import edu.evsanix.uatlas.BaseActivity
import edu.evsanix.uatlas.R
import edu.evsanix.uatlas.utility.GeneralCard
import edu.evsanix.uatlas.utility.GeneralListAdapter
import edu.evsanix.uatlas.utility.GeneralViewHolder

class BuildingCardListAdapter(private val cardList: ArrayList<GeneralCard>,
                                              private val context: BaseActivity)
    : RecyclerView.Adapter<GeneralViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GeneralViewHolder {
        val itemView: View = LayoutInflater.from(context)
            .inflate(R.layout.generic_card, parent, false)

        return GeneralViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: GeneralViewHolder, position: Int) {
        val title = cardList[position].title
        val data = cardList[position].data

        val cardTitle = holder.view.findViewById<TextView>(R.id.generic_card_title_text)

        // The title shows only when it is non-blank and the card has data. The else branch must
        // hide it because a recycled holder may still be visible from an earlier card.
        if (title.isNotBlank() && data.isNotEmpty()) {
            cardTitle.text = title
            cardTitle.visibility = View.VISIBLE
        } else {
            cardTitle.visibility = View.GONE
        }

        // A new layout manager and adapter are made on every bind. Otherwise a recycled holder's
        // inner list would keep showing the previous card's data.
        val layoutManager = LinearLayoutManager(context)
        val adapter = GeneralListAdapter(data, cardList[position].type,
            context, cardList[position].layoutId, null, false)
        val recycler = holder.view.findViewById<RecyclerView>(R.id.generic_card_recycler)
        recycler.layoutManager = layoutManager
        recycler.adapter = adapter
    }

    override fun getItemCount(): Int {
        return cardList.size
    }
}
