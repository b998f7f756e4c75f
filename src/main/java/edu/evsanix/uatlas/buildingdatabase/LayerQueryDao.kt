/*
 * Room access to the "Layer Queries" table. The table name sits in brackets in SQL because it
 * contains a space.
 */
package edu.evsanix.uatlas.buildingdatabase

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface LayerQueryDao {

    @Query("SELECT * FROM [Layer Queries]")
    fun getAll(): List<LayerQuery>

    /**
     * Returns null when no row has that name.
     */
    @Query("SELECT queryString FROM [Layer Queries] WHERE name = :desiredName")
    fun getQueryByName(desiredName: String): String?

    @Query("SELECT isSymbols FROM [Layer Queries] WHERE name = :layerName")
    fun isSymbol(layerName: String): Boolean?

    @Insert
    fun insertAll(layerQueries: List<LayerQuery>)

    /**
     * REPLACE overwrites an existing row with the same name instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(layerQuery: LayerQuery)

    @Update
    fun update(layerQuery: LayerQuery)

    /**
     * Removes every row, so queries on any name return null until rows are inserted again.
     */
    @Query("DELETE FROM [Layer Queries]")
    fun deleteAll()

    @Delete
    fun delete(layerQuery: LayerQuery)
}
