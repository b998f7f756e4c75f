package edu.evsanix.uatlas.utility

/**
 * Class DataTypes.kt
 *
 * This class is to indicate what are all the possible
 * types of different data in the app
 */

//Used to indicate the type of data being held in the card
//there are the possible types of cards
enum class DataTypes {
    MEETING,
    EVENT,
    DINING,
    RESOURCES,
    STRING,
    STRING_PAIR,
    STRING_ICON,
    STOPS,
    ROUTE,
    BUSES,
    MESSAGE,
    USER_EVENT,
    USER_APPOINTMENT,
    BUILDING,                // building info card holds the data type "BUILDING"
    INTERIOR,
    INTERIOR_PHOTO,
    SOCIAL,                 //social card will hold the data type "SOCIAL"
    USER_LIBRARY   //user library card will hold the data type "USER_LIBRARY"
}
