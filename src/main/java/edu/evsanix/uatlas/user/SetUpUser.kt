package edu.evsanix.uatlas.user

import android.util.Log
import edu.evsanix.uatlas.BaseActivity
import edu.evsanix.uatlas.BaseApplication
import edu.evsanix.uatlas.MainActivity
import edu.evsanix.uatlas.events.UserEventUtil
import edu.evsanix.uatlas.utility.parseObject
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SetUpUser(
    private val accessToken: String,
    private val user: User,
    private val activity: BaseActivity,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Set up all of the user's data.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Use the access token to get information about this user
        val accessTokenURL =
            URL("https://ws.campus.example/oauth-eds-svc/index.php?access_token=$accessToken")
        val responseJsonString = String(accessTokenURL.readBytes())
        val responseJsonObject = parseObject(responseJsonString)
        if (responseJsonObject != null) {
            user.netID = responseJsonObject.getString("uid")
            (activity.applicationContext as BaseApplication).crashlytics.setUserId(user.netID)
            user.emplID = responseJsonObject.getString("emplid")
            user.setUpParkingPermit()

            // Get the user's library token
            user.getLibraryToken()

            // Get the user's CatCash details
            user.getCatCashDetails()

            // Parse the user's digital ID
            user.parseUserEventBTDigitalID()

            // Set up the user's UserEventUtil
            (activity.applicationContext as BaseApplication).userEventsUtil = UserEventUtil(activity)


            if (responseJsonObject.has("preferredcn")) {
                user.name = responseJsonObject.getString("preferredcn")
            } else {
                user.name = responseJsonObject.getString("cn")
            }
            user.firstName = responseJsonObject.getString("preferredprioritygivenname")

            // Extract class names for the user and use them to fill out Course objects

            val courses =
                responseJsonObject.getJSONArray("ismemberof")

            while (user.currentTermCode == "") {
                withContext(Dispatchers.IO) {
                    Thread.sleep(100)
                }
            }

            for (i in 0 until courses.length()) {
                val courseCode = courses.get(i) as String
                if (courseCode.contains("evsanix.edu:course:" + user.currentTermCode)) {
                    val courseInfo = courseCode.split(":") // Split up this course code text
                    if (courseInfo[6] == "all" || courseInfo[6] == "learner") {
                        continue
                    }

                    var containsMatch = false // If the user doesn't have a matching item, create one
                    for (course in user.courses) {
                        if (course.subjectCode == courseInfo[4] && course.catalogNumber == courseInfo[5] && course.sectionNumber == courseInfo[6]) {
                            containsMatch = true
                            break
                        }
                    }

                    if (!containsMatch) {
                        try {
                            val userCourse = Course(
                                courseInfo[4],
                                courseInfo[5],
                                courseInfo[6]
                            ) // Feed the subject code, catalog number, and section number strings
                            userCourse.getCourseDetails(user.currentTermCode)
                            user.courses.add(userCourse)
                        } catch (exception: Exception) {
                            exception.printStackTrace()
                            Log.d("User", exception.toString())
                        }
                    }
                }
            }
            user.grabbedClasses = true

            while (!user.userDataDownloaded()) {
                withContext(Dispatchers.IO) {
                    Thread.sleep(100)
                }
            }

            // Update the UI after collecting data
            withContext(Dispatchers.Main) {
                if (activity is LoginActivity) activity.login()
                else if (activity is MainActivity) activity.initDrawer()
            }
        }
    }
}
