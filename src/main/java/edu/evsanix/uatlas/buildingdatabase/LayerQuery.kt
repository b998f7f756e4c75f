/*
 * Room row for "Layer Queries" that maps a unique layer name to its query string and symbol flag.
 */
package edu.evsanix.uatlas.buildingdatabase

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Layer Queries")
data class LayerQuery(
    @PrimaryKey var name: String,
    @ColumnInfo(name = "queryString") var queryString: String,
    @ColumnInfo(name = "isSymbols") var isSymbol: Boolean
)
