/*
 * Binds one RecyclerView row per list entry by switching on the data kind, casting the entry to
 * its model type and filling the matching view binding. Taps leave the adapter three ways. List
 * screens get onItemClicked with the row position. Map buttons build a search intent, which the
 * main screen handles at once or which is parked on the application object while the current
 * screen closes. Links open through ACTION_VIEW intents. Slow work such as restaurant banners and
 * QR codes runs on GlobalScope IO coroutines with the activity's exception handler. Times use the
 * activity's time and date-time patterns in the US locale.
 */
package edu.evsanix.uatlas.utility

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import edu.evsanix.uatlas.BUILDING_ALPHA
import edu.evsanix.uatlas.BUILDING_NAME
import edu.evsanix.uatlas.BUILDING_NUMBER
import edu.evsanix.uatlas.BaseActivity
import edu.evsanix.uatlas.FLOOR_LEVEL
import edu.evsanix.uatlas.LAYER_NAME
import edu.evsanix.uatlas.MainActivity
import edu.evsanix.uatlas.RESERVATION_BOOKING_ID
import edu.evsanix.uatlas.buildingdatabase.Building
import edu.evsanix.uatlas.buildingdatabase.BuildingRoomImage
import edu.evsanix.uatlas.buildingdatabase.FeatureLayerActivity
import edu.evsanix.uatlas.buildingdatabase.HighlightedPlace
import edu.evsanix.uatlas.buildingdatabase.InteriorBuildingActivity
import edu.evsanix.uatlas.databinding.CardBuildingDetailsBinding
import edu.evsanix.uatlas.databinding.CardFloorMapBinding
import edu.evsanix.uatlas.databinding.DialogAppointmentInfoBinding
import edu.evsanix.uatlas.databinding.DialogEventCheckInBinding
import edu.evsanix.uatlas.databinding.RecyclerAppointmentBinding
import edu.evsanix.uatlas.databinding.RecyclerClassBinding
import edu.evsanix.uatlas.databinding.RecyclerDiningInfoBinding
import edu.evsanix.uatlas.databinding.RecyclerEventBinding
import edu.evsanix.uatlas.databinding.RecyclerLibraryBinding
import edu.evsanix.uatlas.databinding.RecyclerMessagesBinding
import edu.evsanix.uatlas.databinding.RecyclerRoomImageBinding
import edu.evsanix.uatlas.databinding.RecyclerTextBinding
import edu.evsanix.uatlas.databinding.RecyclerWithDetailBelowBinding
import edu.evsanix.uatlas.dining.Restaurant
import edu.evsanix.uatlas.events.PublicEvent
import edu.evsanix.uatlas.events.UserAppointment
import edu.evsanix.uatlas.events.UserEvent
import edu.evsanix.uatlas.library.LibraryReservation
import edu.evsanix.uatlas.library.LibraryRoomReservationActivity
import edu.evsanix.uatlas.messages.Message
import edu.evsanix.uatlas.oscr.OSCRDetailOnClickListener
import edu.evsanix.uatlas.phonebook.PhonebookActivity
import edu.evsanix.uatlas.resources.ResourceAdapter
import edu.evsanix.uatlas.resources.ResourceItem
import edu.evsanix.uatlas.resources.ResourcesActivity
import edu.evsanix.uatlas.search.SearchActivity
import edu.evsanix.uatlas.transit.Route
import edu.evsanix.uatlas.transit.RouteSheet
import edu.evsanix.uatlas.transit.Stop
import edu.evsanix.uatlas.transit.StopArrival
import edu.evsanix.uatlas.user.Meeting
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The RecyclerView adapter of every list: binds each row of [data], of kind [type], into the layout [layoutId]
 * and hands a row tap to the screen that shows the list. [routeSheet] takes the taps on transit routes;
 * [showMapButton] (false on a building's own sheet) shows the rows' map buttons.
 */
class GeneralListAdapter(
    private val data: List<*>,
    private val type: DataTypes,
    private val activity: BaseActivity,
    private val layoutId: Int,
    private val routeSheet: RouteSheet? = null,
    private val showMapButton: Boolean = true
) : RecyclerView.Adapter<GeneralViewHolder>() {

    /**
     * Set from the latest onCreateViewHolder call; bindResource needs it as the parent for
     * ResourceAdapter.getView.
     */
    private lateinit var parent: ViewGroup

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GeneralViewHolder {
        this.parent = parent
        // attachToRoot is false because RecyclerView adds the row view itself; the parent is still
        // passed so the layout params resolve against it.
        return GeneralViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: GeneralViewHolder, position: Int) {
        val view = holder.view
        // Entries are untyped, so each branch casts to the model its DataTypes value expects; a
        // list of the wrong kind throws ClassCastException at bind time.
        val item = data[position]
        when (type) {
            DataTypes.STRING_ICON -> bindStringIcon(view, item as Pair<*, *>, position)
            DataTypes.STRING_PAIR -> bindStringPair(view, item as Pair<*, *>, position)
            // Plain strings get no icon (0) and a null click action, which also clears a listener
            // left on a recycled row.
            DataTypes.STRING -> bindText(view, item.toString(), 0, null)
            // Route rows show the route's circle drawable, and a tap asks the route sheet for that
            // route's stop list; with no route sheet the tap does nothing.
            DataTypes.ROUTE -> (item as Route).let { route ->
                bindText(view, route.name, route.circleDrawableID) { routeSheet?.setStopListAdapter(route) }
            }
            DataTypes.STOPS -> bindText(view, (item as Stop).name, 0, null)
            DataTypes.BUSES -> bindArrival(view, item as StopArrival)
            DataTypes.DINING -> bindRestaurant(view, item as Restaurant)
            // Resource rows are bound by ResourceAdapter, which receives the whole list plus the
            // position rather than the single item.
            DataTypes.RESOURCES -> bindResource(view, position)
            DataTypes.MESSAGE -> bindMessage(view, item as Message)
            DataTypes.USER_EVENT -> bindUserEvent(view, item as UserEvent)
            DataTypes.USER_APPOINTMENT -> bindAppointment(view, item as UserAppointment)
            DataTypes.USER_LIBRARY -> bindLibrary(view, item as LibraryReservation)
            DataTypes.MEETING -> bindMeeting(view, item as Meeting)
            DataTypes.EVENT -> bindPublicEvent(view, item as PublicEvent)
            DataTypes.BUILDING -> bindBuilding(view, item as Building)
            DataTypes.INTERIOR -> bindFloorMap(view, item as Building)
            // Social rows are WebViews that load the place's iframe HTML directly as the page.
            DataTypes.SOCIAL -> (view as WebView).loadData((item as HighlightedPlace).iFrameCode, "text/html", "UTF-8")
            DataTypes.INTERIOR_PHOTO -> bindRoomImage(view, item as BuildingRoomImage)
        }
    }

    /** A tap on a row of a list screen goes to that screen's onItemClicked. */
    private fun onItemClicked(position: Int) {
        // Any other host activity ignores the tap, so position-based rows react only on these
        // three screens.
        when (activity) {
            is FeatureLayerActivity -> activity.onItemClicked(position)
            is PhonebookActivity -> activity.onItemClicked(position)
            is SearchActivity -> activity.onItemClicked(position)
        }
    }

    private fun bindStringIcon(view: View, item: Pair<*, *>, position: Int) {
        bindText(view, item.first.toString(), item.second as Int) { onItemClicked(position) }
    }

    /**
     * Shared by text-only rows: it hides the subtext and the second icon, and shows the icon only
     * for a nonzero drawable resource ID.
     */
    private fun bindText(view: View, text: String, icon: Int, onClick: (() -> Unit)?) {
        val binding = RecyclerTextBinding.bind(view)
        binding.recyclerTextView.text = text
        binding.recyclerTextViewSubtext.visibility = View.GONE
        binding.updateIcon2.visibility = View.GONE
        if (icon != 0) binding.updateIcon.setImageResource(icon)
        binding.updateIcon.visibility = if (icon != 0) View.VISIBLE else View.GONE
        // A null onClick becomes a null listener, removing any listener left from an earlier
        // binding of this recycled view.
        view.setOnClickListener(onClick?.let { { _: View -> it() } })
    }

    private fun bindStringPair(view: View, item: Pair<*, *>, position: Int) {
        val binding = RecyclerWithDetailBelowBinding.bind(view)
        binding.recyclerText.text = item.first.toString()
        binding.rightDetailText.text = item.second.toString()
        view.setOnClickListener { onItemClicked(position) }
    }

    private fun bindArrival(view: View, arrival: StopArrival) {
        view.findViewById<TextView>(edu.evsanix.uatlas.R.id.stop_arrival_route_name).text = arrival.routeName
        // Arrivals with no date show an empty time instead of failing.
        view.findViewById<TextView>(edu.evsanix.uatlas.R.id.stop_arrival_time).text =
            arrival.date?.let { time(it) } ?: ""
    }

    private fun bindRestaurant(view: View, restaurant: Restaurant) {
        val binding = RecyclerDiningInfoBinding.bind(view)
        binding.diningInfoNameText.text = restaurant.name
        binding.diningInfoDistrictText.text = restaurant.district
        binding.diningInfoNotesText.text = restaurant.desc
        binding.diningInfoTimeText.text = restaurant.hours
        // isOpenNow gives true, false or null; null (unreadable hours) hides both chips, and the
        // two "soon" chips are always hidden here.
        val open = isOpenNow(restaurant.hours)
        binding.diningChipOpen.visibility = if (open == true) View.VISIBLE else View.GONE
        binding.diningChipClosed.visibility = if (open == false) View.VISIBLE else View.GONE
        binding.diningChipOpenSoon.visibility = View.GONE
        binding.diningChipClosedSoon.visibility = View.GONE
        // The banner is fetched on an IO coroutine so binding does not wait; loadRestaurantBanner
        // receives both the banner image view and the map button.
        GlobalScope.launch(Dispatchers.IO + activity.coroutineExceptionHandler) {
            activity.app.loadRestaurantBanner(restaurant, binding.diningInfoBannerImage, binding.diningInfoMapButton)
        }
        binding.diningInfoMenuButton.setOnClickListener { openUrl(restaurant.menuURL) }
        // The restaurant's map button searches by restaurant name within the "food" layer, with no
        // building number.
        binding.diningInfoMapButton.setOnClickListener { showOnMap(restaurant.name, "food", null) }
    }

    private fun bindResource(view: View, position: Int) {
        // Every entry of data must be a Pair whose first value is a ResourceItem; the list is
        // rebuilt on each bind.
        val resources = ArrayList(data.map { (it as Pair<*, *>).first as ResourceItem })
        ResourceAdapter(activity as ResourcesActivity, resources).getView(position, view, parent)
    }

    private fun bindMessage(view: View, message: Message) {
        val binding = RecyclerMessagesBinding.bind(view)
        binding.alertTitle.text = message.title
        binding.alertName.text = message.title
        binding.alertMessage.text = message.description
        // pubDate is formatted with the activity's date-time pattern in the US locale.
        binding.alertTime.text = SimpleDateFormat(activity.systemDateTimeFormat, Locale.US).format(message.pubDate)
    }

    private fun bindUserEvent(view: View, event: UserEvent) {
        val binding = RecyclerEventBinding.bind(view)
        binding.recyclerScheduleEventName.text = event.name
        binding.recyclerScheduleTime.text = span(event.start, event.end)
        binding.recyclerBuildingNameEvent.text = event.locationName
        binding.recyclerScheduleEventFormat.text = event.format
        // The done chip shows once the event's end is before the current moment.
        binding.eventChipDone.visibility = if (event.end.before(Calendar.getInstance())) View.VISIBLE else View.GONE
        // The location building number becomes the map search text; a null or blank value hides
        // the button.
        mapButton(binding.buttonMap, event.locationBuildingNumber)
        binding.buttonQrCode.visibility = View.VISIBLE
        binding.buttonQrCode.setOnClickListener {
            val dialog = DialogEventCheckInBinding.inflate(LayoutInflater.from(activity))
            dialog.dialogEventName.text = event.name
            dialog.dialogEventTime.text = span(event.start, event.end)
            dialog.dialogEventLocation.text = event.locationName
            // show() returns the dialog, which is kept so the close button can dismiss it.
            val shown = AlertDialog.Builder(activity).setView(dialog.root).show()
            dialog.dialogEventCloseButton.setOnClickListener { shown.dismiss() }
            // showQrCode receives the dialog's image view and runs on an IO coroutine after the
            // dialog is already showing.
            GlobalScope.launch(Dispatchers.IO + activity.coroutineExceptionHandler) {
                showQrCode(event, dialog.qrCodeImageView)
            }
        }
    }

    private fun bindAppointment(view: View, appointment: UserAppointment) {
        val binding = RecyclerAppointmentBinding.bind(view)
        binding.recyclerScheduleAppointmentName.text = appointment.description
        binding.recyclerScheduleAppointmentTime.text = span(appointment.start, appointment.end)
        binding.recyclerBuildingAppointmentName.text = appointment.locationName
        binding.recyclerScheduleAppointmentFormat.text = appointment.format
        binding.appointmentChipDone.visibility =
            if (appointment.end.before(Calendar.getInstance())) View.VISIBLE else View.GONE
        mapButton(binding.buttonMap, appointment.locationBuildingNumber)
        binding.buttonAppointmentInfo.setOnClickListener {
            val dialog = DialogAppointmentInfoBinding.inflate(LayoutInflater.from(activity))
            dialog.dialogAppointmentDescription.text = appointment.description
            dialog.dialogAppointmentTime.text = span(appointment.start, appointment.end)
            dialog.dialogAppointmentFormat.text = appointment.format
            dialog.dialogAppointmentLocation.text = appointment.locationName
            dialog.dialogAppointmentContact.text = appointment.advisorName
            val shown = AlertDialog.Builder(activity).setView(dialog.root).show()
            dialog.dialogAppointmentCloseButton.setOnClickListener { shown.dismiss() }
        }
    }

    private fun bindLibrary(view: View, reservation: LibraryReservation) {
        val binding = RecyclerLibraryBinding.bind(view)
        binding.libraryInfoNameText.text = reservation.roomName
        binding.recyclerLibraryTime.text = span(reservation.start, reservation.end)
        binding.libraryChipDone.visibility =
            if (reservation.end.before(Calendar.getInstance())) View.VISIBLE else View.GONE
        // The room is looked up by room ID in the user's cached room details; an unknown room
        // gives null, which hides the map button.
        val room = activity.app.user.libraryRoomDetails[reservation.roomID]
        mapButton(binding.buttonMap, room?.buildingName)
        binding.buttonLibraryDetails.setOnClickListener {
            // The details screen receives only the booking ID as an extra.
            activity.startActivity(Intent(activity, LibraryRoomReservationActivity::class.java)
                .putExtra(RESERVATION_BOOKING_ID, reservation.bookID))
        }
    }

    private fun bindMeeting(view: View, meeting: Meeting) {
        val binding = RecyclerClassBinding.bind(view)
        binding.recyclerScheduleEventName.text = "${meeting.courseSubjectCode} ${meeting.courseCatalogNumber}"
        // Meetings show only their start time, and the done chip always stays hidden.
        binding.recyclerScheduleTime.text = time(meeting.startTime.time)
        binding.recyclerBuildingNameClass.text = meeting.buildingLocation
        binding.classChipDone.visibility = View.GONE
    }

    private fun bindPublicEvent(view: View, event: PublicEvent) {
        val binding = RecyclerEventBinding.bind(view)
        binding.recyclerScheduleEventName.text = event.name
        binding.buttonQrCode.visibility = View.GONE
        binding.eventChipDone.visibility = View.GONE
        binding.recyclerScheduleEventFormat.text = ""
        // A public event with no start is the closing row that opens the events page; its texts
        // are cleared and its map button hidden because the row view may be reused.
        if (event.start == null) {
            // the "VIEW ALL EVENTS" row opens the events page
            binding.recyclerScheduleTime.text = ""
            binding.recyclerBuildingNameEvent.text = ""
            binding.buttonMap.visibility = View.GONE
            view.setOnClickListener { openUrl("https://portal.example/s/events") }
        } else {
            binding.recyclerScheduleTime.text = time(event.start)
            binding.recyclerBuildingNameEvent.text = event.description
            // Clearing the listener matters: a recycled view that last showed the closing row
            // would otherwise still open the events page.
            view.setOnClickListener(null)
            mapButton(binding.buttonMap, event.buildingNumber)
        }
    }

    private fun bindBuilding(view: View, building: Building) {
        val binding = CardBuildingDetailsBinding.bind(view)
        binding.exploreLocationName.text = building.buildingName
        binding.buildingAddress.text = building.address
        binding.buildingNotes.text = building.notes
        // Blank notes hide the notes text. Hours fall back to the label "Hours", and the hours
        // view hides only when both the hours and their URL are blank.
        binding.buildingNotes.visibility = if (building.notes.isBlank()) View.GONE else View.VISIBLE
        binding.buildingHours.text = building.hours.ifBlank { "Hours" }
        binding.buildingHours.visibility =
            if (building.hours.isBlank() && building.hoursURL.isBlank()) View.GONE else View.VISIBLE
        // A tap on the hours opens the URL only when one exists.
        binding.buildingHours.setOnClickListener { if (building.hoursURL.isNotBlank()) openUrl(building.hoursURL) }
        binding.directionsBtn.setOnClickListener {
            // The envelope centre is projected to WGS84 so that y and x are latitude and longitude
            // for a geo: URI. For example, lat 10.5 and lon -20.25 give geo:10.5,-20.25?q=<encoded
            // address>, with the building name as the query when the address is blank.
            val center = building.envelope.center
            val point = com.esri.arcgisruntime.geometry.GeometryEngine.project(
                center, com.esri.arcgisruntime.geometry.SpatialReferences.getWgs84()) as com.esri.arcgisruntime.geometry.Point
            openUrl("geo:${point.y},${point.x}?q=${Uri.encode(building.address.ifBlank { building.buildingName })}")
        }
        // findLab is called only once the app reports the OSCR lab util initialized; the lab
        // button needs both a lab for this building alpha and a MainActivity host.
        val lab = if (activity.app.isOSCRLabInitialized) activity.app.oscrLabUtil.findLab(building.bldgAlpha) else null
        binding.buttonOscrLab.visibility = if (lab != null && activity is MainActivity) View.VISIBLE else View.GONE
        if (lab != null && activity is MainActivity) {
            binding.buttonOscrLab.setOnClickListener(OSCRDetailOnClickListener(activity, lab))
        }
        // The website button shows only when there is a URL; its label falls back to the
        // visit_website string.
        binding.buttonResource.visibility = if (building.websiteURL.isBlank()) View.GONE else View.VISIBLE
        binding.buttonResource.text = building.websiteText.ifBlank { activity.getString(edu.evsanix.uatlas.R.string.visit_website) }
        binding.buttonResource.setOnClickListener { openUrl(building.websiteURL) }
    }

    private fun bindFloorMap(view: View, building: Building) {
        val binding = CardFloorMapBinding.bind(view)
        binding.textFloorMap.text = building.buildingName
        // The floor count is the size of the floors list, so three floors read "3 floors"; with
        // none, the floor map button is hidden.
        binding.buildingNumberOfFloors.text = "${building.floors.size} floors"
        binding.diningChipClosedSoon.visibility = View.GONE
        binding.floorMapButton.visibility = if (building.floors.isEmpty()) View.GONE else View.VISIBLE
        binding.floorMapButton.setOnClickListener {
            // The interior screen opens on the first listed floor; firstOrNull with the
            // empty-string fallback keeps the extra non-null.
            activity.startActivity(Intent(activity, InteriorBuildingActivity::class.java)
                .putExtra(BUILDING_NAME, building.buildingName)
                .putExtra(BUILDING_ALPHA, building.bldgAlpha)
                .putExtra(LAYER_NAME, building.featureLayer)
                .putExtra(FLOOR_LEVEL, building.floors.firstOrNull() ?: ""))
        }
    }

    private fun bindRoomImage(view: View, image: BuildingRoomImage) {
        val binding = RecyclerRoomImageBinding.bind(view)
        binding.roomImage.setImageDrawable(image.drawable)
        binding.roomTags.text = image.tags
    }

    /** A row's map button shows its building on the main map. */
    private fun mapButton(button: View, building: String?) {
        // Hidden when the adapter was built with showMapButton false or the building text is null
        // or blank; the listener is still set and falls back to an empty search text.
        button.visibility = if (showMapButton && !building.isNullOrBlank()) View.VISIBLE else View.GONE
        button.setOnClickListener { showOnMap(building ?: "", null, null) }
    }

    /**
     * Builds an ACTION_SEARCH intent carrying the building name and, when given, the layer name
     * and building number.
     */
    private fun showOnMap(building: String, layer: String?, buildingNumber: Double?) {
        val intent = Intent(Intent.ACTION_SEARCH).putExtra(BUILDING_NAME, building)
        layer?.let { intent.putExtra(LAYER_NAME, it) }
        buildingNumber?.let { intent.putExtra(BUILDING_NUMBER, it) }
        // as the layer lists do: the main screen below takes the search when it resumes
        if (activity is MainActivity) activity.searchAndShowBuilding(intent)
        else activity.app.intent = intent.also { activity.finish() }
    }

    private fun openUrl(url: String) {
        // Any URL, geo: ones included, goes to whichever app handles ACTION_VIEW; with no handler,
        // startActivity throws ActivityNotFoundException.
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * Formats with the activity's system time pattern in the US locale; span joins a start and an
     * end through the time_span string resource.
     */
    private fun time(date: Date): String = SimpleDateFormat(activity.systemTimeFormat, Locale.US).format(date)

    private fun span(start: Calendar, end: Calendar): String =
        activity.getString(edu.evsanix.uatlas.R.string.time_span, time(start.time), time(end.time))

    /** Whether a restaurant is open now, from today's hours as "h:mm a - h:mm a"; null when they can't be read. */
    private fun isOpenNow(hours: String): Boolean? {
        val parts = hours.split("-").map { it.trim() }
        // Splitting on "-" must give exactly two parts; otherwise the text counts as closed only
        // if it contains "closed" in any letter case, and is unknown otherwise.
        if (parts.size != 2) return if (hours.contains("closed", true)) false else null
        val format = SimpleDateFormat("h:mm a", Locale.US)
        // Now is formatted and reparsed so it lands on the same base date as the parsed open and
        // close times, leaving only the time of day to compare.
        val now = format.parse(format.format(Date())) ?: return null
        val open = runCatching { format.parse(parts[0]) }.getOrNull() ?: return null
        val close = runCatching { format.parse(parts[1]) }.getOrNull() ?: return null
        // A close before the open time means hours past midnight. For "8:00 PM - 2:00 AM", 1:00 AM
        // is open because it is before close; 3:00 PM is closed, being neither at or after open
        // nor before close.
        if (close.before(open)) return !now.before(open) || now.before(close)
        // Same-day hours: for "7:00 AM - 9:00 PM", 7:00 AM counts as open and 9:00 PM as closed,
        // since open is inclusive and close exclusive.
        return !now.before(open) && now.before(close)
    }
}
