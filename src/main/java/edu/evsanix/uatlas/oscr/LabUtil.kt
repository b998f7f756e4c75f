/*
 * Fetches lab data from three OSCR API endpoints on a background IO coroutine and keeps it in one
 * shared list of Lab objects. The init block runs the fetches in a fixed order: the locations
 * fetch creates the labs, then the staffing and utilization fetches attach shifts and seat counts
 * to labs already in the list by matching on name. Data whose name matches no lab is dropped. An
 * exception that escapes a fetch goes to the activity's exception handler and ends the fetches
 * still to run; findLab returns null for a lab not yet added.
 */
package edu.evsanix.uatlas.oscr

import android.util.Log
import edu.evsanix.uatlas.BaseActivity
import java.net.URL
import java.util.Collections
import java.util.Comparator
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/*
Tag for logging
*/
const val TAG = "LabUtil"

/**
 * @property [LabUtil] centralized oscr api calls to be used throughout app
 */
class LabUtil(activity: BaseActivity)
{
    // Fields
    private val labs = ArrayList<Lab>()

    init {
        val handler = activity.coroutineExceptionHandler
        GlobalScope.launch(Dispatchers.IO + handler) {
            getLabData()
            getShiftData()
            getSeatData()
        }
    }

    /**
     * @param [getLabData] every lab object with locations api data
     */
    private fun getLabData() {
        val url = URL("https://oscr-api.example/locations")
        val bytes = url.readBytes()
        val json = String(bytes, Charsets.UTF_8)
        // If the response does not parse, the list stays empty and the later fetches find no lab
        // to match.
        val items = edu.evsanix.uatlas.utility.parseArray(json) ?: return
        val itemCount = items.length()

        for (i in 0 until itemCount) {
            val item = items.getJSONObject(i)

            // Discard Draft Labs
            val discardSubStr = "Draft"
            // Any name containing Draft anywhere, such as 'Draft Lab B', is skipped; this
            // getString sits outside the try, so a missing Name throws past it.
            val name = item.getString("Name")
            if(name.contains(discardSubStr)) { continue }

            // The safe casts turn a field of another JSON type into null instead of failing; an
            // exception while building one lab is only logged and the loop goes on.
            try {
                labs.add(
                    Lab(
                        item["StationId"] as? Int,
                        item["Name"] as? String,
                        item["LabHours"] as? String,
                        item["Phone"] as? String,
                        item["iCalURL"] as? String,
                        item["Address"] as? String,
                        item["MapURL"] as? String,
                        item["LabType"] as? String,
                        item["building"] as? String
                    )
                )
            } catch (e: Exception) {
                Log.d(TAG, "Error adding the lab for https://oscr-api.example/locations.\n $e")
            }
        }
    }

    /**
     * @param [getShiftData] additional shift data into already created lab objects
     */
    private fun getShiftData() {
        val url = URL("https://oscr-api.example/locations/staffing")
        val bytes = url.readBytes()
        val json = String(bytes, Charsets.UTF_8)
        val items = edu.evsanix.uatlas.utility.parseArray(json) ?: return
        val itemCount = items.length()

        for (i in 0 until itemCount) {
            val item = items.getJSONObject(i)
            val shiftStart = item.getString("ShiftStart")
            val shiftEnd = item.getString("ShiftEnd")
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = java.util.TimeZone.getTimeZone("UTC") }
            // If either date parses to null the whole method returns, so later items get no shift
            // and no lab's shifts are sorted.
            val shiftStartTime = sdf.parse(shiftStart) ?: return
            val shiftEndTime = sdf.parse(shiftEnd) ?: return
            val name = item.getString("StationName")
            val shift = Shift(shiftStartTime, shiftEndTime)
            // Only the first lab with an equal name gets the shift.
            for (lab in labs) {
                if (lab.name.equals(name)) {
                    lab.shifts.add(shift)
                    break
                }
            }
        }
        // Each lab's shifts end up ordered by start time, ascending, which the detail view's scan
        // for the current and next shift relies on.
        for (lab in labs) {
            Collections.sort(lab.shifts, Comparator { s1: Shift, s2: Shift ->
                if (s1.shiftStart == s2.shiftStart) 0 else if (s1.shiftStart < s2.shiftStart) -1 else 1
            })
        }
    }

    /*
    Get utilization data
    */
    private fun getSeatData() {
        val url = URL("https://oscr-api.example/locations/utilization")
        val bytes = url.readBytes()
        val json = String(bytes, Charsets.UTF_8)
        val items = edu.evsanix.uatlas.utility.parseArray(json) ?: return
        val itemCount = items.length()

        for (i in 0 until itemCount) {
            val item = items.getJSONObject(i)
            val name = item.getString("name")
            val active = item.getInt("active")
            val total = item.getInt("total")
            // The counts go to the first lab with the same name; an item that matches no lab is
            // ignored.
            for (lab in labs) {
                if (lab.name.equals(name)) {
                    lab.activeSeats = active
                    lab.totalSeats = total
                    break
                }
            }
        }
    }

    /*
     Helper method to find the lab that matches a building alpha
    */
    fun findLab(buildingAlpha: String): Lab? {
        // A blank key returns null; otherwise the first lab whose building string is exactly equal
        // is returned, so 'b12' does not match 'B12'.
        if(buildingAlpha.isNotBlank()) {
            for (lab in labs) {
                if (lab.buildingNumber != null && lab.buildingNumber == buildingAlpha) {
                    return lab
                }
            }
        }
        return null
    }
}
