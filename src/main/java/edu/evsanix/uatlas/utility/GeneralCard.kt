package edu.evsanix.uatlas.utility

/**
 * Class GeneralCard.kt
 *
 * This class is to handle all the different types of
 * cards we have in the app. We handle them with
 * recycler view. It is determined by DataType what
 * type of cards it is. (String, Event, ...etc.)
 *
 */

class GeneralCard (
        val title: String,
        val type: DataTypes, //Determine which view type to use
        val data: ArrayList<*>,
        val layoutId: Int = 0,
        val iconType: Int? = null
)
