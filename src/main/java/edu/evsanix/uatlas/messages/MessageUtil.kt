package edu.evsanix.uatlas.messages

import edu.evsanix.uatlas.MainActivity
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import org.json.XML
import kotlin.text.Charsets

class MessageUtil (activity: MainActivity) {
    val messages = ArrayList<Feed>()

    init {
        activity.app.messages = ArrayList()
        //Start new coroutine to stream message
        GlobalScope.launch(Dispatchers.IO + activity.coroutineExceptionHandler) {
            try {
                //URL of the xml feed
                val url = URL("https://s3.amazonaws.com/rss.omnilert.net/009cfae3a2a13051e2d492be3d6c1b3d-30651")
                val xml = url.readBytes().toString(charset = Charsets.UTF_8)
                var stringToParse = xml.replace("<![CDATA[", "")
                stringToParse = stringToParse.replace("]]>", "")
                stringToParse = stringToParse.replace("&amp;", "/")
                stringToParse = stringToParse.replace("&", "/")
                val background = XML.toJSONObject(stringToParse)
                val rss = background.getJSONObject("rss")
                val channel = rss.getJSONObject("channel")
                if (channel.has("item")) {
                    //Get the list of messages
                    val items = channel.get("item")

                    //If more than one message, iterate through the array
                    //and add each message to the Message ArrayList
                    //Else, just add the one
                    if (items is JSONObject)
                        activity.app.messages.add(getAlertData(items))
                    else if (items is JSONArray) {
                        for (index in 0 until items.length()) {
                            activity.app.messages.add(getAlertData(items.getJSONObject(index)))
                        }
                    }
                    val list = activity.app.messages
                    //If there's more than one message, put them in order, newest first
                    if (list.size > 1)
                        list.sortByDescending { it.pubDate }

                } else {
                    //If there are no messages, do nothing.
                    return@launch
                }
            } catch (e: Exception) {
                if (e.message != null)
                activity.app.crashlytics.log(e.message!!)
            }
            withContext(Dispatchers.Main) {
                activity.setUpMessages()
            }
        }
    }

    internal fun getAlertData(alertJSON: JSONObject): Message {

        val title = alertJSON.getString("title")
        val description = alertJSON.getString("description")
        val pubDate = alertJSON.getString("pubDate")
        //Date input format is MON, ## MON ####
        val fullDateFormat = SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss Z", Locale.US)
        val date = fullDateFormat.parse(pubDate) ?: Date()

        return Message(title, description, date)
    }
}
