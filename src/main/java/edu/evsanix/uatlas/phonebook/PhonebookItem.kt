/*
 * One contact: display name, number to dial and owning group name.
 */
package edu.evsanix.uatlas.phonebook

data class PhonebookItem(
        var phonebookName: String,
        var number: String,
        var group: String)
