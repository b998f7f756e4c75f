/*
 * Room access interface for the Config table: reads all rows or one by name, and inserts, updates
 * or deletes rows. Room generates the implementation.
 */
package edu.evsanix.uatlas.config

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface ConfigDao {
    @Query("SELECT * FROM Config")
    fun getAll(): List<Config>

    @Query("SELECT * FROM Config WHERE name = :name")
    fun findConfigByName(name: String): Config

    /**
     * REPLACE makes a row whose name already exists overwrite the old row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(configs: List<Config>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(config: Config)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(config: Config)

    @Delete
    fun delete(config: Config)

    @Query("DELETE FROM Config")
    fun deleteAll()
}
