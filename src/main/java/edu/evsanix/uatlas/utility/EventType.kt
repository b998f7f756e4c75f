package edu.evsanix.uatlas.utility

//There are the possible types of browse cards
enum class EventType {
    EVENT,
    APPOINTMENT,
    LIBRARY
}
