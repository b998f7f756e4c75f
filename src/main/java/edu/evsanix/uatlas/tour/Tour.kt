/*
 * Defines the stored tour row. It is keyed by name, and its stops list is saved through the
 * Converters that TourDatabase registers.
 */
package edu.evsanix.uatlas.tour

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "uatlas_tours")
data class Tour(
    @PrimaryKey var name: String,
    var stops: ArrayList<TourStop>,
    var lastUpdated: Long
) {
    /**
     * Equality and hash use only name, matching the primary key. Two tours with the same name but
     * different stops or lastUpdated are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Tour

        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }
}
