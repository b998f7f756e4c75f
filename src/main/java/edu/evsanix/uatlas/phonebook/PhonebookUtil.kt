/*
 * Replaces the stored phonebook with the groups parsed from a JSON array and reports success as a
 * Boolean. The database handle is fetched once at construction and reused on each call to
 * getPhonebookData. Each group object's contacts become PhonebookItem rows tagged with the group's
 * name, and the whole group goes to the DAO as one PhonebookGroup.
 */
package edu.evsanix.uatlas.phonebook

import android.content.Context
import edu.evsanix.uatlas.utility.parseArray

/**
 * Parses the phonebook JSON and stores it in the local database
 */
class PhonebookUtil(context: Context){
    val dbName = "phonebook"
    private var phonebookDatabase = PhonebookDatabase.getInstance(context)

    /**
     * Parses the contacts JSON to the phonebookDatabase
     */
    internal fun getPhonebookData(jsonText: String): Boolean{
        try {
            val groups = parseArray(jsonText) ?: return false
            val groupCount = groups.length()
            // in one transaction, so that a bad group leaves the stored phonebook as it was
            phonebookDatabase.runInTransaction(Runnable {
                // An empty array skips the delete, so the stored phonebook stays as it was and the
                // method still returns true.
                if (groupCount > 0) {
                    phonebookDatabase.phonebookDao().deleteAll()
                }
                for (i in 0 until groupCount) {
                    val tempGroup = groups.getJSONObject(i)
                    // getString and getJSONArray throw when a key is missing, which ends the
                    // transaction and lands in the catch below.
                    val tempGroupName = tempGroup.getString("group")
                    val groupContacts = tempGroup.getJSONArray("contacts")
                    val newGroupContacts = ArrayList<PhonebookItem>()

                    for (n in 0 until groupContacts.length()){
                        val tempObj = groupContacts.getJSONObject(n)
                        val tmpName = tempObj.getString("name")
                        val tmpNumber = tempObj.getString("number")
                        // Example: a group "Dorms" with two contacts gives two items, both
                        // carrying "Dorms" as their group.
                        val tmpItem = PhonebookItem(tmpName, tmpNumber, tempGroupName)
                        newGroupContacts.add(tmpItem)
                    }

                    val tmpGroup = PhonebookGroup(tempGroupName, newGroupContacts)
                    phonebookDatabase.phonebookDao().insert(tmpGroup)
                }
            })
            return true
        }
        catch(e: Exception){
            // Any failure, whether in parsing or in the database, is reported as false rather than
            // thrown to the caller.
            return false
        }
    }
}
