/*
 * Downloads a JSON array of per-building records on a background IO coroutine at construction, and
 * fills the calendar's two lists from each record's todaysEvents and ongoingEvents arrays.
 * getEvent turns each event object into a PublicEvent, or into null when it has no building
 * number, and only non-null results are added. The lists fill asynchronously, so code reading them
 * right after construction may find them empty or partly filled.
 */
package edu.evsanix.uatlas.events

import edu.evsanix.uatlas.BaseActivity
import edu.evsanix.uatlas.utility.parseArray
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class EventsUtil(activity: BaseActivity) {
    val calendar = EventCalendar()

    init {
        GlobalScope.launch(Dispatchers.IO + activity.coroutineExceptionHandler) {
            val url =
                    URL("https://s3-us-west-2.amazonaws.com/mobile-uatlas-events-bucket/events.json")

            // The read happens outside the try, so a network failure goes to the activity's
            // exception handler rather than to the JSONException catch.
            val eventsJSONString = String(url.readBytes(), Charsets.UTF_8)

            try {
                // A null parse result ends the coroutine and leaves both lists empty.
                val eventsJSONArray: JSONArray = parseArray(eventsJSONString) ?: return@launch

                for (i in 0 until eventsJSONArray.length()) {
                    val buildingsJSON = eventsJSONArray.getJSONObject(i)
                    val todaysEventsArray = buildingsJSON.getJSONArray("todaysEvents")
                    for (j in 0 until todaysEventsArray.length()) {
                        val todaysEvent = todaysEventsArray.getJSONObject(j)
                        getEvent(todaysEvent)?.let { calendar.todaysPublicEvents.add(it) }
                    }
                    val ongoingEventsArray = buildingsJSON.getJSONArray("ongoingEvents")
                    for (j in 0 until ongoingEventsArray.length()) {
                        val ongoingEvent = ongoingEventsArray.getJSONObject(j)
                        getEvent(ongoingEvent)?.let { calendar.ongoingPublicEvents.add(it) }
                    }
                }
            } catch (e: JSONException) {
                // A malformed record stops the whole loop, but events added before it stay in the
                // lists.
                e.printStackTrace()
            }
        }
    }

    private fun getEvent(eventJSON: JSONObject): PublicEvent? {
        val description = eventJSON.getString("description")
        // The Z is matched as literal text, so UTC is set explicitly. For example,
        // 2020-01-31T18:00:00.000Z reads as 18:00 UTC.
        val startDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = java.util.TimeZone.getTimeZone("UTC") }
        val start = startDateFormat.parse(eventJSON.getString("start")) ?: Date()
        val name = eventJSON.getString("summary")
        // building is not always an object
        val building = eventJSON.get("building")
        // A building that is not an object gives an empty number, which makes getEvent return
        // null.
        val buildingNumber =
                if (building is JSONObject) {
                    building.getString("bldgNum")
                } else {
                    ""
                }

        return if (buildingNumber != "") PublicEvent(description, start, name, buildingNumber)
        else null
    }
}
