/*
 * A named feed holding a mutable list of messages, empty by default.
 */
package edu.evsanix.uatlas.messages

data class Feed (val name: String, val messages: ArrayList<Message> = ArrayList())
