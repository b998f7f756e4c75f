/*
 * Shows the detail panel for one lab in the bottom sheet when a view is clicked. It hides the
 * general sheet content and reuses the lab panel if it is already in the sheet, or inflates it
 * otherwise. It then writes today's hours, the current and next consultant shift and the free seat
 * count from the Lab's fields.
 */
package edu.evsanix.uatlas.oscr

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import edu.evsanix.uatlas.MainActivity
import edu.evsanix.uatlas.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class OSCRDetailOnClickListener(
    val activity: MainActivity, private val lab: Lab) : View.OnClickListener {
    private lateinit var oscrDetailsView: View
    override fun onClick(v: View?) {

        val bottomSheet = activity.findViewById<LinearLayout>(R.id.bottom_sheet)
        val detailsSheet = bottomSheet.findViewById<LinearLayout>(R.id.bottom_sheet_content)
        detailsSheet.visibility = View.GONE
        val existingContent = bottomSheet.findViewById<ConstraintLayout>(R.id.bottom_sheet_oscr_content)
        // When the panel is inflated with attachToRoot true, inflate returns the bottom sheet
        // itself, so the later lookups search the whole sheet.
        val needRoot = if (existingContent != null) {
            existingContent.visibility = View.VISIBLE
            false
        }
        else {
            true
        }
        oscrDetailsView = existingContent ?: LayoutInflater.from(activity).inflate(
            R.layout.oscr_detail_layout,
            bottomSheet,
            needRoot
        )
        oscrDetailsView.findViewById<TextView>(R.id.oscrLabName).text = lab.name
        val cal = Calendar.getInstance()
        val dayOfWeek = cal.get(Calendar.DAY_OF_WEEK)
        // labHours must hold at least four entries: index 0 serves Monday to Thursday, 1 Friday, 2
        // Saturday and 3 Sunday.
        val time = when (dayOfWeek) {
            Calendar.SATURDAY -> {
                lab.labHours[2]
            }
            Calendar.SUNDAY -> {
                lab.labHours[3]
            }
            Calendar.FRIDAY -> {
                lab.labHours[1]
            }
            else -> {
                lab.labHours[0]
            }
        }

        val timeFormat = SimpleDateFormat("h:mm a", Locale.US)
        val labHours = oscrDetailsView.findViewById<TextView>(R.id.oscrLabHoursDetail)
        // A pair with either end null shows the closed text.
        if (time.first == null || time.second == null) {
            labHours.text = activity.getString(R.string.closed)
        }
        else {
            labHours.text = "${timeFormat.format(time.first ?: Date())} - ${timeFormat.format(time.second ?: Date())}"
        }
        var currentConsultantShift: Shift? = null
        var nextConsultantShift: Shift? = null
        // Walks the start-sorted shifts. With shifts of 1–3 PM and 3–5 PM, at 2:00 PM the first is
        // current and the second is next. At 12:00 PM the 1–3 PM shift becomes next. Shifts that
        // have already ended are passed over, and the labeled return stops at the first match.
        run consultants@ {
            lab.shifts.forEachIndexed { index, shift ->
                if (shift.shiftStart.before(Date()) && shift.shiftEnd.after(Date())) {
                    currentConsultantShift = shift
                    if (index < lab.shifts.size - 1) {
                        nextConsultantShift = lab.shifts[index + 1]
                    }
                    return@consultants
                }
                else if (shift.shiftStart.after(Date())) {
                    nextConsultantShift = shift
                    return@consultants
                }
            }
        }

        // When no shift is found, the matching view keeps whatever text it already had.
        currentConsultantShift?.let {
            val currentConsultantText = oscrDetailsView.findViewById<TextView>(R.id.oscrCurrentConsultantDetail)
            currentConsultantText.text = timeFormat.format(it.shiftEnd)
        }
        nextConsultantShift?.let {
            val nextConsultantText = oscrDetailsView.findViewById<TextView>(R.id.oscrNextConsultantDetail)
            nextConsultantText.text = activity.getString(R.string.time_span, timeFormat.format(it.shiftStart), timeFormat.format(it.shiftEnd))
        }
        val seats = oscrDetailsView.findViewById<TextView>(R.id.oscrSeatsAvailableDetail)
        // Free seats are total minus active, so 40 total and 25 active gives 15 of 40.
        seats.text = activity.getString(R.string.seats_span, lab.totalSeats - lab.activeSeats, lab.totalSeats)
    }

}
