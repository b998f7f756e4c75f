/*
 * Robolectric tests that drive the app through a runner. One test signs in and taps the explore
 * widgets for appointments, events and the check-in card, checking which screen opens and what it
 * shows. The other parses a fixed course detail XML and checks the meetings it yields. Screen
 * changes are awaited with runUntil and a five-second limit rather than assumed to happen at once.
 */
package edu.evsanix.uatlas

import android.widget.ImageView
import edu.evsanix.uatlas.user.Course
import edu.evsanix.uatlas.user.NoUserDataActivity
import edu.evsanix.uatlas.user.UserDataActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The explore account block, the user's data screens, the check-in card and course meetings. */
@RunWith(RobolectricTestRunner::class)
class AccountJobTest {
    @Test
    fun theAccountBlockOpensTheUsersDataOrItsEmptyScreenAndTheCheckInCard() {
        // The user events response carries an empty events list, so the events widget must open
        // the empty-data screen instead of the data screen.
        val runner = mainScreen("ws.campus.example/getUserEvents" to """{"events": []}""")
        runner.signIn()
        val main = runner.current as MainActivity
        runner.waitFor("Welcome, Ada")

        main.findViewById<android.view.View>(R.id.explore_widget_appointments).performClick()
        assertTrue(runner.runUntil(5.0) { runner.current is UserDataActivity })
        runner.waitFor("Advising")
        runner.current.finish()
        // Each detour finishes its screen and waits until the main screen is current again before
        // the next tap.
        assertTrue(runner.runUntil(5.0) { runner.current === main })

        main.findViewById<android.view.View>(R.id.explore_widget_events).performClick()
        assertTrue(runner.runUntil(5.0) { runner.current is NoUserDataActivity })
        runner.waitFor("No upcoming events")
        runner.tap("Browse events")
        // The browse button must send the events page out of the app as the last entry of
        // runner.outside.
        assertEquals("https://portal.example/s/events", runner.outside.last().dataString)
        runner.current.finish()
        assertTrue(runner.runUntil(5.0) { runner.current === main })

        main.findViewById<android.view.View>(R.id.button_explore_show_check_in_card).performClick()
        val card = ShadowDialog.getLatestDialog()!!
        // The QR image fills in asynchronously, so the test waits for a drawable before reading
        // the netid text.
        assertTrue(runner.runUntil(5.0) { card.findViewById<ImageView>(R.id.dialog_qr_code_image_view)!!.drawable != null })
        assertEquals("ada", card.findViewById<android.widget.TextView>(R.id.dialog_qr_code_netid)!!.text.toString())
    }

    @Test
    fun aCourseWithSeveralMeetingCollectionsReadsEachMeeting() {
        val meeting = """<ns1:MeetingCollection><ns1:Meeting><ns1:days_of_week>MoWe</ns1:days_of_week>
            <ns1:start_time>%s</ns1:start_time><ns1:end_time>11:50 AM</ns1:end_time><ns1:start_date>01/01/2020</ns1:start_date>
            <ns1:end_date>12/31/2099</ns1:end_date><ns1:bldg_id>1</ns1:bldg_id><ns1:location>Old Main, Room 101</ns1:location>
            </ns1:Meeting></ns1:MeetingCollection>"""
        // Two meeting collections share the template and differ only in start time, 09:00 AM and
        // 10:00 AM. Both must be read in order, each with room 101 taken from the location and
        // hours 9 and 10.
        edu.evsanix.uatlas.start.AppRunner(testData("uacourses-api.uaccess.evsanix.edu/crsdetail/2264/MATH-122A.xml" to
            "<UA_Courses_CourseDetail_Response><ns1:Terms><ns1:CourseDetail><ns1:section>001</ns1:section>" +
            "<ns1:title>Calculus I</ns1:title>" + meeting.format("09:00 AM") + meeting.format("10:00 AM") +
            "</ns1:CourseDetail></ns1:Terms></UA_Courses_CourseDetail_Response>"))
        val course = Course("MATH", "122A", "001")

        course.getCourseDetails("2264")

        assertEquals(listOf("101", "101"), course.meetings.map { it.roomNumber })
        assertEquals(listOf(9, 10), course.meetings.map { it.startTime.get(java.util.Calendar.HOUR_OF_DAY) })
    }
}
