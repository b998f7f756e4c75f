/*
 * Declares the Room queries on the uatlas_tours table. Room throws if these are called on the main
 * thread, because the builder in TourDatabase does not allow main-thread queries.
 */
package edu.evsanix.uatlas.tour

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface TourDao {
    @Query("SELECT * FROM uatlas_tours")
    fun getAll(): List<Tour>

    /**
     * Room's default conflict strategy aborts, so inserting a tour whose name already exists
     * throws.
     */
    @Insert
    fun insert(tour: Tour)

    @Update
    fun update(tour: Tour)

    @Delete
    fun delete(tour: Tour)

    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insertAll(tours: List<Tour>)

    /**
     * Empties the whole table in a single statement.
     */
    @Query("DELETE FROM uatlas_tours")
    fun deleteAll()
}
