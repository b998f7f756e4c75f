package edu.evsanix.uatlas.user

import java.net.URL
import org.json.JSONArray
import org.json.JSONObject
import org.json.XML

class Course(
    var subjectCode : String,
    var catalogNumber : String,
    var sectionNumber : String
) {
    //This array list may remain empty and thus this is not the best model as is
    var meetings: ArrayList<Meeting> = ArrayList()
    //This is the classes full title
    var title = ""


    fun getCourseDetails(termCode : String) {
        val url = URL("https://uacourses-api.uaccess.evsanix.edu/crsdetail?subject_code=%s&catalog_nbr=%s&term_code=%s&token=azmobile".format(subjectCode, catalogNumber, termCode))
        val text = url.readText()
        val json = XML.toJSONObject(text)
        val jsonObj = json.getJSONObject("UA_Courses_CourseDetail_Response")
                .getJSONObject("ns1:Terms")
                .get("ns1:CourseDetail")

        if(jsonObj is JSONArray) {
            for(i in 0 until jsonObj.length()) {
                val courseElem = jsonObj.getJSONObject(i)
                getFullDetails(courseElem, this)
            }
        }
        else {
            if(jsonObj is JSONObject) {
                getFullDetails(jsonObj, this)
            }
        }
    }

    private fun getFullDetails(courseDetails : JSONObject, course : Course) {

        //Not the course we need to get details on service sometimes returns this
        if((sectionNumber != courseDetails.getString("ns1:section"))
                && (sectionNumber.toInt() != courseDetails.getString("ns1:section").toInt())) {
            return
        }
        title = courseDetails.getString("ns1:title")
        val meetingInfo = courseDetails.get("ns1:MeetingCollection")
        //Once more we can test to see if there is one of us or lots
        //again it is a bad design
        if(meetingInfo is JSONObject) {
            val test = meetingInfo.get("ns1:Meeting")
            if(test is JSONObject) {
                val meeting = Meeting()
                meeting.setUpMeetingData(test, course)
                meetings.add(meeting)
            }
            else { //You we can assume there must be more then one meeting
                if(test is JSONArray) {
                    for (i in 0 until test.length()) {
                        val meeting = Meeting()
                        val blah = test.getJSONObject(i)
                        meeting.setUpMeetingData(blah, course)
                        meetings.add(meeting)
                    }
                }
            }
        }
        else { //You we can assume there must be more then one meeting
            if(meetingInfo is JSONArray) {
                for(i in 0 until meetingInfo.length()) {
                    val blah = meetingInfo.getJSONObject(i).getJSONObject("ns1:Meeting")
                    val meeting = Meeting()
                    meeting.setUpMeetingData(blah, course)
                    meetings.add(meeting)
                }
            }
        }
    }
}
