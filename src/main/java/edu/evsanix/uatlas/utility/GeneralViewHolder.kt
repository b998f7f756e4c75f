package edu.evsanix.uatlas.utility

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The only viewHolder we need is a general one that we can use pretty much anywhere
 */
class GeneralViewHolder(val view: View) : RecyclerView.ViewHolder(view)
