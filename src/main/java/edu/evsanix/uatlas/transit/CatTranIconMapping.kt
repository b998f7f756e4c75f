/*
 * Builds a lookup of stop-marker icon pairs keyed by route color codes and picks the pair that
 * fits the routes serving a stop. The init block loads a normal and an expanded bitmap drawable
 * for each single-, two- and three-route combination, then stores each pair with its color list in
 * routesForIconSet. getIconForRoutes first rewrites unknown codes in the caller's list to the
 * night code. It then returns the first entry whose colors match regardless of order, or a freshly
 * loaded night drawable when none does. The Context given at construction is kept for those
 * fallback loads.
 */
package edu.evsanix.uatlas.transit

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import androidx.core.content.ContextCompat
import edu.evsanix.uatlas.R

class CatTranIconMapping(val context: Context) {
    /**
     * Class for associating icons with bus stops
     */

    private val routesForIconSet = ArrayList<CatTranIcon>()

    /**
     * These seven codes are the keys that incoming route lists are compared with by plain string
     * equality, so an incoming code differing in letter case or carrying a leading '#' counts as
     * unrecognized.
     */
    private val yellowColor = "4793DC"
    private val orangeColor = "F79315"
    private val greenColor = "00B25A"
    private val blueColor = "00366F"
    private val purpleColor = "912A85"
    private val redColor = "D71313"
    /**
     * nightColor is both the key for night routes and the value that getIconForRoutes writes over
     * any code not among the six above.
     */
    private val nightColor = "555555"

    /**
     * Every drawable is cast to BitmapDrawable, so each referenced resource must load as a bitmap
     * or construction throws ClassCastException; all 42 are loaded eagerly here.
     */
    init {
        val yStop = ContextCompat.getDrawable(context, R.drawable.cattran_stop_yellow) as BitmapDrawable
        val oStop = ContextCompat.getDrawable(context, R.drawable.cattran_stop_orange) as BitmapDrawable
        val gStop = ContextCompat.getDrawable(context, R.drawable.cattran_stop_green) as BitmapDrawable
        val bStop = ContextCompat.getDrawable(context, R.drawable.cattran_stop_blue) as BitmapDrawable
        val pStop = ContextCompat.getDrawable(context, R.drawable.cattran_stop_purple) as BitmapDrawable
        val rStop = ContextCompat.getDrawable(context, R.drawable.cattran_stop_red) as BitmapDrawable
        val nStop = ContextCompat.getDrawable(context, R.drawable.cattran_stop_night) as BitmapDrawable

        // Only these seven route pairs have icons, so a stop served by any other pair gets the
        // night fallback in getIconForRoutes.
        val yoStop = ContextCompat.getDrawable(context, R.drawable.cattran_stop_yellow_orange) as BitmapDrawable
        val ogStop = ContextCompat.getDrawable(context, R.drawable.cattran_stop_orange_green) as BitmapDrawable
        val grStop = ContextCompat.getDrawable(context, R.drawable.cattran_stop_green_red) as BitmapDrawable
        val gpStop = ContextCompat.getDrawable(context, R.drawable.cattran_stop_green_purple) as BitmapDrawable
        val bpStop = ContextCompat.getDrawable(context, R.drawable.cattran_stop_blue_purple) as BitmapDrawable
        val pnStop = ContextCompat.getDrawable(context, R.drawable.cattran_stop_purple_night) as BitmapDrawable
        val rnStop = ContextCompat.getDrawable(context, R.drawable.cattran_stop_red_night) as BitmapDrawable

        // Every three-route combination includes nightColor, which is also where unrecognized
        // codes end up after rewriting.
        val ynoStop = ContextCompat.getDrawable(context, R.drawable.cattran_stop_yellow_night_orange) as BitmapDrawable
        val ongnStop = ContextCompat.getDrawable(context, R.drawable.cattran_stop_orange_night_green) as BitmapDrawable
        val gnrStop = ContextCompat.getDrawable(context, R.drawable.cattran_stop_green_night_red) as BitmapDrawable
        val gnpStop = ContextCompat.getDrawable(context, R.drawable.cattran_stop_green_night_purple) as BitmapDrawable
        val bnpStop = ContextCompat.getDrawable(context, R.drawable.cattran_stop_blue_night_purple) as BitmapDrawable
        val pnyStop = ContextCompat.getDrawable(context, R.drawable.cattran_stop_purple_night_yellow) as BitmapDrawable
        val rynStop = ContextCompat.getDrawable(context, R.drawable.cattran_stop_red_yellow_night) as BitmapDrawable

        // Expanded variants follow the same groupings and are tied to their normal icon only by
        // being passed together in the add calls below.
        val yExpanded = ContextCompat.getDrawable(context, R.drawable.cattran_stop_expanded_yellow) as BitmapDrawable
        val oExpanded = ContextCompat.getDrawable(context, R.drawable.cattran_stop_expanded_orange) as BitmapDrawable
        val gExpanded = ContextCompat.getDrawable(context, R.drawable.cattran_stop_expanded_green) as BitmapDrawable
        val bExpanded = ContextCompat.getDrawable(context, R.drawable.cattran_stop_expanded_blue) as BitmapDrawable
        val pExpanded = ContextCompat.getDrawable(context, R.drawable.cattran_stop_expanded_purple) as BitmapDrawable
        val rExpanded = ContextCompat.getDrawable(context, R.drawable.cattran_stop_expanded_red) as BitmapDrawable
        val nExpanded = ContextCompat.getDrawable(context, R.drawable.cattran_stop_expanded_night) as BitmapDrawable

        val yoExpanded = ContextCompat.getDrawable(context, R.drawable.cattran_stop_expanded_yellow_orange) as BitmapDrawable
        val ogExpanded = ContextCompat.getDrawable(context, R.drawable.cattran_stop_expanded_orange_green) as BitmapDrawable
        val grExpanded = ContextCompat.getDrawable(context, R.drawable.cattran_stop_expanded_green_red) as BitmapDrawable
        val gpExpanded = ContextCompat.getDrawable(context, R.drawable.cattran_stop_expanded_green_purple) as BitmapDrawable
        val bpExpanded = ContextCompat.getDrawable(context, R.drawable.cattran_stop_expanded_blue_purple) as BitmapDrawable
        val pnExpanded = ContextCompat.getDrawable(context, R.drawable.cattran_stop_expanded_purple_night) as BitmapDrawable
        val rnExpanded = ContextCompat.getDrawable(context, R.drawable.cattran_stop_expanded_red_night) as BitmapDrawable

        val ynoExpanded = ContextCompat.getDrawable(context, R.drawable.cattran_stop_expanded_yellow_night_orange) as BitmapDrawable
        val ongnExpanded = ContextCompat.getDrawable(context, R.drawable.cattran_stop_expanded_orange_night_green) as BitmapDrawable
        val gnrExpanded = ContextCompat.getDrawable(context, R.drawable.cattran_stop_expanded_green_night_red) as BitmapDrawable
        val gnpExpanded = ContextCompat.getDrawable(context, R.drawable.cattran_stop_expanded_green_night_purple) as BitmapDrawable
        val bnpExpanded = ContextCompat.getDrawable(context, R.drawable.cattran_stop_expanded_blue_night_purple) as BitmapDrawable
        val pnyExpanded = ContextCompat.getDrawable(context, R.drawable.cattran_stop_expanded_purple_night_yellow) as BitmapDrawable
        val rynExpanded = ContextCompat.getDrawable(context, R.drawable.cattran_stop_expanded_red_yellow_night) as BitmapDrawable

        //Single route icons
        routesForIconSet.add(CatTranIcon(yStop, yExpanded, arrayListOf(yellowColor)))
        routesForIconSet.add(CatTranIcon(oStop, oExpanded, arrayListOf(orangeColor)))
        routesForIconSet.add(CatTranIcon(gStop, gExpanded, arrayListOf(greenColor)))
        routesForIconSet.add(CatTranIcon(bStop, bExpanded, arrayListOf(blueColor)))
        routesForIconSet.add(CatTranIcon(pStop, pExpanded, arrayListOf(purpleColor)))
        routesForIconSet.add(CatTranIcon(rStop, rExpanded, arrayListOf(redColor)))
        routesForIconSet.add(CatTranIcon(nStop, nExpanded, arrayListOf(nightColor)))

        // Order within a color list does not affect lookup, so a request of [orangeColor,
        // yellowColor] matches this entry.
        routesForIconSet.add(CatTranIcon(yoStop, yoExpanded, arrayListOf(yellowColor, orangeColor)))
        routesForIconSet.add(CatTranIcon(ogStop, ogExpanded, arrayListOf(orangeColor, greenColor)))
        routesForIconSet.add(CatTranIcon(grStop, grExpanded, arrayListOf(greenColor, redColor)))
        routesForIconSet.add(CatTranIcon(gpStop, gpExpanded, arrayListOf(greenColor, purpleColor)))
        routesForIconSet.add(CatTranIcon(bpStop, bpExpanded, arrayListOf(blueColor, purpleColor)))
        routesForIconSet.add(CatTranIcon(pnStop, pnExpanded, arrayListOf(purpleColor, nightColor)))
        routesForIconSet.add(CatTranIcon(rnStop, rnExpanded, arrayListOf(redColor, nightColor)))

        // Example: a request of [greenColor, redColor, "ABCDEF"] is rewritten to [greenColor,
        // redColor, nightColor], which matches the green-night-red entry two lines down.
        routesForIconSet.add(CatTranIcon(ynoStop, ynoExpanded, arrayListOf(yellowColor, nightColor, orangeColor)))
        routesForIconSet.add(CatTranIcon(ongnStop, ongnExpanded, arrayListOf(orangeColor, nightColor, greenColor)))
        routesForIconSet.add(CatTranIcon(gnrStop, gnrExpanded, arrayListOf(greenColor, nightColor, redColor)))
        routesForIconSet.add(CatTranIcon(gnpStop, gnpExpanded, arrayListOf(greenColor, nightColor, purpleColor)))
        routesForIconSet.add(CatTranIcon(bnpStop, bnpExpanded, arrayListOf(blueColor, nightColor, purpleColor)))
        routesForIconSet.add(CatTranIcon(pnyStop, pnyExpanded, arrayListOf(purpleColor, nightColor, yellowColor)))
        routesForIconSet.add(CatTranIcon(rynStop, rynExpanded, arrayListOf(redColor, yellowColor, nightColor)))
    }

    /**
     * Changes the caller's list in place, and those changes stay after the call. An empty list
     * matches no entry, because none has size zero, so it gets the night fallback. Duplicates
     * count toward size, so [yellowColor, yellowColor] matches nothing.
     */
    fun getIconForRoutes(colors: ArrayList<String>, expanded: Boolean): BitmapDrawable {
        //Make unrecognized cattran routes night icon
        var index = -1
        // index tracks the position so the replacement can be written back. ArrayList.set does not
        // change the list's structure, so writing during for-in iteration raises no
        // ConcurrentModificationException.
        for(route in colors){
            index += 1
            // nightColor is not in this check, but rewriting it gives the same value, so it is
            // effectively accepted.
            if (route != yellowColor && route != orangeColor && route != greenColor && route != blueColor && route != purpleColor && route != redColor) colors[index] = nightColor
        }
        for (icon in routesForIconSet){
            // sameContentWith needs equal sizes and containment both ways, which treats each list
            // as a set once the sizes agree.
            if (icon.routes.sameContentWith(colors))  return if (expanded) icon.expanded else icon.default
        }
        // Reached when no combination matches. A new drawable is loaded from resources on every
        // such call instead of reusing the mapped night entry.
        return if (expanded) ContextCompat.getDrawable(context, R.drawable.cattran_stop_expanded_night) as BitmapDrawable
        else ContextCompat.getDrawable(context, R.drawable.cattran_stop_night) as BitmapDrawable
    }

    //Helper function
    private fun<T> Collection<T>.sameContentWith(other: Collection<T>) = this.size == other.size && this.containsAll(other) && other.containsAll(this)
}
