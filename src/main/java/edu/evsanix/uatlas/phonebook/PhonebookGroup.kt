/*
 * One stored group, keyed by a unique name, with its contacts kept in one column.
 */
package edu.evsanix.uatlas.phonebook

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "phonebook")
data class PhonebookGroup(
        @PrimaryKey
        var name: String,
        var phonebookItems: ArrayList<PhonebookItem>)
