/*
 * Holds one message's title, description and publication date as read-only properties.
 */
package edu.evsanix.uatlas.messages

import java.util.Date

class Message (val title:String, val description:String, val pubDate: Date)
