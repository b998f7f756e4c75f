/*
 * Six plain enum constants naming pin kinds, with no fields or methods.
 */
package edu.evsanix.uatlas.utility

enum class PinType {
    SCHEDULE, APPOINTMENT, EVENT, PARKING, PLACE_OF_THE_X, LIBRARY
}
