/*
 * Declares the Room queries on the restaurant table: read every row or one row by name pattern,
 * insert with replace, update, delete, and clear the table.
 */
package edu.evsanix.uatlas.dining

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface DiningDao {
    @Query("SELECT * FROM restaurant")
    fun getAll(): List<Restaurant>

    /**
     * The alias is matched with LIKE, so % and _ in it act as wildcards. Only one row comes back
     * when several match, and null when none do.
     */
    @Query("SELECT * FROM restaurant WHERE name LIKE :alias LIMIT 1")
    fun findRestaurantByName(alias: String?): Restaurant?
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(restaurants: List<Restaurant>)

    /**
     * REPLACE overwrites any stored row that has the same name, which is the primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(restaurant: Restaurant)

    @Delete
    fun delete(restaurant: Restaurant)

    @Update
    fun update(restaurant: Restaurant)

    @Query("DELETE FROM restaurant")
    fun deleteAll()
}
