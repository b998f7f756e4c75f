/*
 * Room access to the phonebook table, holding whole groups. Reads return every group or one group
 * looked up by name.
 */
package edu.evsanix.uatlas.phonebook

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface PhonebookDao {
    @Insert
    fun insertAll(resourceItems: List<PhonebookGroup>)

    @Insert
    fun insert(phonebookGroup: PhonebookGroup)

    @Query("DELETE FROM phonebook")
    fun deleteAll()

    @Update
    fun update(phonebookGroup: PhonebookGroup)

    @Delete
    fun delete(phonebookGroup: PhonebookGroup)

    @Query("SELECT * FROM phonebook")
    fun getAll(): List<PhonebookGroup>

    /**
     * name is the primary key, so at most one row matches; the return type is non-null.
     */
    @Query("SELECT * FROM phonebook WHERE name=:group")
    fun findPhonebookItemByGroupName(group: String): PhonebookGroup
}
