/*
 * Holds one stop of a tour: its coordinates, media links and description. name is the primary key.
 */
package edu.evsanix.uatlas.tour

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "uatlas_tour_stop")
data class TourStop(
    @PrimaryKey var name: String,
    var ID: String,
    var lat: Double,
    var lng: Double,
    var imageURL: String,
    var videoURL: String,
    var desc: String
)
