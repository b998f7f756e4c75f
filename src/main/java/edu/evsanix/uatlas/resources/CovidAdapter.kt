/*
 * Shows a fixed list of text-and-icon pairs in a RecyclerView, one TextView row per pair, with the
 * icon drawn above the text.
 */
package edu.evsanix.uatlas.resources

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import edu.evsanix.uatlas.R

class CovidAdapter(private val covidItems: ArrayList<Pair<String, Drawable?>>) : RecyclerView.Adapter<CovidAdapter.CovidViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CovidViewHolder {
        // The cast assumes the covid_item layout's root is a TextView; any other root throws
        // ClassCastException.
        val textView = LayoutInflater.from(parent.context).inflate(R.layout.covid_item, parent, false) as TextView
        return CovidViewHolder(textView)
    }

    override fun onBindViewHolder(holder: CovidViewHolder, position: Int) {
        holder.textView.text = covidItems[position].first
        // Passing the drawable in the top slot places it above the text; a null drawable shows the
        // text alone.
        holder.textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, covidItems[position].second, null, null)
    }

    override fun getItemCount(): Int{
        return covidItems.size
    }

    class CovidViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)
}
