/*
 * Room entity storing one Config row per name, keyed by name.
 */
package edu.evsanix.uatlas.config

import androidx.room.Entity

@Entity(
    tableName = "Config",
    primaryKeys = ["name"]
)
data class Config(
    var name: String,
    var url: String,
    var version: Int,
    var isUpToDate: Boolean
)
