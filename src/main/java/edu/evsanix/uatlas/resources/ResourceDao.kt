/*
 * Room data access for the resources table, where every insert or update replaces any row with the
 * same resource_name key.
 */
package edu.evsanix.uatlas.resources

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface ResourceDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(resourceItem: ResourceItem)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(resourceItems: List<ResourceItem>)

    /**
     * Update only touches the row whose resource_name matches; an item with a new name updates
     * nothing.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(resourceItem: ResourceItem)

    @Delete
    fun delete(resourceItem: ResourceItem)

    @Query("DELETE FROM resources")
    fun deleteAll()

    @Query("SELECT * FROM resources")
    fun getAll(): List<ResourceItem>

    @Query("SELECT COUNT(*) FROM resources")
    fun count(): Int
}
