/*
 * Room entity for one restaurant row, keyed by its name.
 */
package edu.evsanix.uatlas.dining

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Restaurant(@PrimaryKey var name: String,
                      var district: String,
                      var desc: String,
                      var bannerURL: String,
                      var menuURL: String,
                      var hours: String,
                      var lastUpdated: Long) {
    /**
     * Equality and hashing use only the name, like the primary key. Two rows with the same name
     * but different hours or timestamps compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        val that = other as Restaurant
        if (name != that.name) return false

        return true
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }
}
