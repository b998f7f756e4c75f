/*
 * Fills in the explore bottom sheet of MainActivity. showExploreSheet makes the sheet visible,
 * wires each tile, social icon and button to an activity launch or an external link, and hands the
 * user-dependent sections to handleAuthenticationView. Sign-in status is read as an empty or
 * non-empty name on activity.app.user, and that one test decides both which header and blocks
 * appear and whether the check-in button opens a sign-in prompt or the user's QR dialog. Widget
 * counts are computed once when the sheet is shown and captured by the listeners that
 * onWidgetTapped builds. The constructor's context only builds intents and reads strings;
 * activities are started through the activity or the tapped view.
 */
package edu.evsanix.uatlas.explore

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.google.android.material.chip.Chip
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

import edu.evsanix.uatlas.MainActivity
import edu.evsanix.uatlas.R
import edu.evsanix.uatlas.USER_DATA_TYPE
import edu.evsanix.uatlas.buildingdatabase.FeatureLayerActivity
import edu.evsanix.uatlas.dining.DiningLayerActivity
import edu.evsanix.uatlas.phonebook.PhonebookActivity
import edu.evsanix.uatlas.resources.ResourcesActivity
import edu.evsanix.uatlas.user.LoginActivity
import edu.evsanix.uatlas.user.NoUserDataActivity
import edu.evsanix.uatlas.user.UserDataActivity
import edu.evsanix.uatlas.utility.EventType

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * This file provides a utility class for the explore section of the app.
 * The utility class takes care of functions relating to:
 *      Explore items such as tabs (e.g., resources, dining, library).
 *      User views - if user is signed out, signed in, or signed in but events/classes are missing for the user.
 *      QR code for user database check in.
 */
class ExploreUtil(private val context: Context) {

    /**
     * Shows the contents of the explore sheet.
     * Includes onClick for different explore item tabs (e.g., resources, dining, phonebook).
     *
     * @param included_recycler_explore_view The view of the explore sheet.
     * @param activity The MainActivity.
     */
    fun showExploreSheet(
        included_recycler_explore_view: View,
        activity: MainActivity
    ) {
        try {
            included_recycler_explore_view.visibility = View.VISIBLE

            // The survey deadline is a fixed calendar day, parsed as midnight in the device's
            // default time zone; once the current time passes it, the survey button is hidden,
            // though its click listener below is still attached.
            val mDate = SimpleDateFormat("MM/dd/yyyy", Locale.US).parse("03/18/2024")
            val deadline = mDate
            val currentDate = Date(System.currentTimeMillis())
            if (currentDate.time > deadline.time) {
                included_recycler_explore_view.findViewById<Button>(R.id.button_survey).visibility = View.GONE
            }
            // Opens the survey in whichever app handles a plain http view intent.
            included_recycler_explore_view.findViewById<Button>(R.id.button_survey).setOnClickListener {
                activity.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://survey.example/jfe/form/SV_9YSD53nEO7ttcvs"))
                )
            }
            // Sets the date, header and user-dependent blocks; its early return for a signed-out
            // user ends only that method, so the tile and icon wiring that follows always runs.
            handleAuthenticationView(activity, included_recycler_explore_view)

            included_recycler_explore_view.findViewById<RelativeLayout>(
                R.id.resources_button
            ).setOnClickListener {
                activity.startActivity(Intent(context, ResourcesActivity::class.java))
            }

            included_recycler_explore_view.findViewById<RelativeLayout>(
                R.id.food_button
            ).setOnClickListener {
                activity.startActivity(Intent(context, DiningLayerActivity::class.java))
            }

            included_recycler_explore_view.findViewById<RelativeLayout>(
                R.id.library
            ).setOnClickListener {
                // The library and lab tiles open the same FeatureLayerActivity and differ only in
                // the "layerName" extra they pass.
                val featureLayerIntent = Intent(context, FeatureLayerActivity::class.java)
                featureLayerIntent.putExtra(
                    "layerName", "Libraries"
                )
                activity.startActivity(featureLayerIntent)
            }

            included_recycler_explore_view.findViewById<RelativeLayout>(
                R.id.labs
            ).setOnClickListener {
                val featureLayerIntent = Intent(context, FeatureLayerActivity::class.java)
                featureLayerIntent.putExtra("layerName", "Computer Labs")
                activity.startActivity(featureLayerIntent)
            }

            included_recycler_explore_view.findViewById<RelativeLayout>(R.id.phonebook)
                .setOnClickListener {
                    activity.startActivity(Intent(context, PhonebookActivity::class.java))
                }



            included_recycler_explore_view.findViewById<ImageView>(R.id.facebook).setOnClickListener {
                // Every social icon logs the same "map" analytics event, told apart only by the
                // "social" parameter, before it tries to open its link.
                Firebase.analytics.logEvent("map", ParametersBuilder().apply { param("social", "facebook") }.bundle)
                try {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/exampleuniversity")))
                } catch (e: Exception) {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/exampleuniversity")))
                }
            }

            included_recycler_explore_view.findViewById<ImageView>(R.id.twitter).setOnClickListener {
                Firebase.analytics.logEvent("map", ParametersBuilder().apply { param("social", "twitter") }.bundle)
                try {
                    // The twitter: scheme resolves only if an installed app registers it;
                    // otherwise startActivity throws ActivityNotFoundException and the catch opens
                    // the web profile.
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("twitter://user?screen_name=exampleuniversity")))
                } catch (e: Exception) {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/exampleuniversity")))
                }
            }

            included_recycler_explore_view.findViewById<ImageView>(R.id.instagram).setOnClickListener {
                Firebase.analytics.logEvent("map", ParametersBuilder().apply { param("social", "instagram") }.bundle)
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/_u/exampleuniversity"))
                    // Pinning the package limits the intent to the Instagram app, so when it is
                    // not installed startActivity throws and the catch falls back to the public
                    // web page.
                    intent.setPackage("com.instagram.android")
                    activity.startActivity(intent)
                } catch (e: Exception) {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/exampleuniversity/")))
                }
            }

            included_recycler_explore_view.findViewById<ImageView>(R.id.linkedin).setOnClickListener {
                Firebase.analytics.logEvent("map", ParametersBuilder().apply { param("social", "linkedin") }.bundle)
                try {
                    // getPackageInfo throws NameNotFoundException when the LinkedIn app is absent,
                    // which skips the app deep link and opens the browser URL in the catch.
                    context.packageManager.getPackageInfo("com.linkedin.android", 0)
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("linkedin://profile/example-university")))
                } catch (e: Exception) {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.linkedin.com/school/example-university/")))
                }
            }

            included_recycler_explore_view.findViewById<ImageView>(R.id.youtube).setOnClickListener {
                Firebase.analytics.logEvent("map", ParametersBuilder().apply { param("social", "youtube") }.bundle)
                try {
                    context.packageManager.getPackageInfo("com.google.android.youtube", 0)
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/user/ExampleUniversity")))
                } catch (e: Exception) {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/user/ExampleUniversity")))
                }
            }

            included_recycler_explore_view.findViewById<Button>(
                R.id.button_explore_show_check_in_card
            ).setOnClickListener {
                // The dialog chosen depends on the sign-in state at the moment of the tap, not
                // when the sheet was shown.
                onQRButtonTapped(activity)
            }
        } finally {}
    }

    /**
     * Handle area of views for different user sign in status
     * Signed in values.
     *
     * @param activity The MainActivity.
     * @param view The explore sheet view.
     */
    private fun handleAuthenticationView(activity: MainActivity, view: View) {
        // Remove NavSheet Title
        activity.findViewById<TextView>(R.id.sheetTitle).visibility = View.GONE

        // Date Setup
        view.findViewById<TextView>(R.id.explore_date).text =
            SimpleDateFormat("EEEE, MMM d", Locale.US).format(Date())

        // Header Setup
        val user = activity.app.user
        // An empty name is the signed-out marker throughout this class; a signed-in user is
        // greeted by firstName, not by the full name tested here.
        view.findViewById<TextView>(R.id.explore_welcome_header).text = if (user.name.isEmpty()) {
            context.getString(R.string.welcome)
        } else {
            context.getString(R.string.welcome_name, user.firstName)
        }

        // Sign In Block
        if (user.name.isEmpty()) {
            // Signed out: only the sign-in prompt is shown, and both the user data and meal plan
            // blocks are hidden.
            view.findViewById<LinearLayout>(R.id.explore_sign_in).visibility = View.VISIBLE
            view.findViewById<LinearLayout>(R.id.explore_user_data_layout).visibility = View.GONE
            view.findViewById<LinearLayout>(R.id.explore_meal_plans).visibility = View.GONE
            view.findViewById<Button>(R.id.explore_sign_in_button).setOnClickListener {
                // Connectivity is checked on each tap, so a connection restored after the sheet
                // opened still lets the login screen open; when offline, a dialog with only an OK
                // button shows the no-internet message instead.
                if (activity.app.isNetworkAvailable(context)) {
                    activity.startActivity(Intent(context, LoginActivity::class.java))
                } else {
                    val errorDialogBuilder = AlertDialog.Builder(
                        activity
                    )
                    errorDialogBuilder
                        .setMessage(activity.getString(R.string.nav_drawer_no_internet))
                        .setTitle(R.string.app_name)
                        .setNeutralButton(android.R.string.ok) { _, _ -> }
                    val errorDialog = errorDialogBuilder.create()
                    errorDialog.show()
                }
            }
            // Returning here leaves the chips, widget listeners and meal plan figures unset for a
            // signed-out user.
            return
        } else {
            view.findViewById<LinearLayout>(R.id.explore_sign_in).visibility = View.GONE
            // The meal plans block is made visible further down, after the counts and listeners
            // are set.
            view.findViewById<LinearLayout>(R.id.explore_user_data_layout).visibility = View.VISIBLE
        }

        // User Data Block
        val numLibCheckouts = user.nextWeeksLibraryReservations.size + user.todaysLibraryReservations.size
        // Each count adds next week's entries to today's, e.g. 2 appointments today and 3 next
        // week give a chip showing "5"; library counts come from the user object, appointments and
        // events from userEventsUtil.
        val numAppointments = activity.app.userEventsUtil.nextWeeksAppointments.size + activity.app.userEventsUtil.todaysAppointments.size
        val numEvents = activity.app.userEventsUtil.nextWeeksEvents.size + activity.app.userEventsUtil.todaysEvents.size
        view.findViewById<Chip>(R.id.explore_appointments_chip).text = numAppointments.toString()
        view.findViewById<Chip>(R.id.explore_library_chip).text = numLibCheckouts.toString()
        view.findViewById<Chip>(R.id.explore_events_chip).text = numEvents.toString()
        // The counts are passed by value, so each listener keeps the number seen now; a widget
        // built with 0 keeps opening the empty-state screen even if data arrives later, until the
        // sheet is shown again.
        view.findViewById<RelativeLayout>(R.id.explore_widget_appointments).setOnClickListener(
            onWidgetTapped(EventType.APPOINTMENT, numAppointments)
        )
        view.findViewById<RelativeLayout>(R.id.explore_widget_library).setOnClickListener(
            onWidgetTapped(EventType.LIBRARY, numLibCheckouts)
        )
        view.findViewById<RelativeLayout>(R.id.explore_widget_events).setOnClickListener(
            onWidgetTapped(EventType.EVENT, numEvents)
        )

        // Meal Plans
        view.findViewById<LinearLayout>(R.id.explore_meal_plans).visibility = View.VISIBLE
        // A key missing from catCashAmounts falls back to 0.0; money amounts get two decimals and
        // a "$" prefix, e.g. 12.5 becomes "$12.50", while swipe counts get none, e.g. 14.0 becomes
        // "14".
        view.findViewById<TextView>(R.id.explore_text_cat_cash).text = "$" + String.format("%.2f", user.catCashAmounts["CATCASH"] ?: 0.0)
        view.findViewById<TextView>(R.id.explore_text_you_swipes).text = String.format("%.0f", user.catCashAmounts["SWIPES"] ?: 0.0)
        view.findViewById<TextView>(R.id.explore_text_guest_swipes).text = String.format("%.0f", user.catCashAmounts["GUEST_SWIPES"] ?: 0.0)
        view.findViewById<TextView>(R.id.explore_text_debit_plan).text = "$" + String.format("%.2f", user.catCashAmounts["MEAL_PLAN"] ?: 0.0)
        val manageFundsButton = view.findViewById<Button>(R.id.explore_button_manage_funds)
        manageFundsButton.setOnClickListener {
            // The funds site is opened in an external app through a view intent rather than inside
            // this app.
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://funds.example/")))
        }
    }

    /**
     * Explore widget onClick listener for different user data types.
     *
     * @param eventCategoryType The user data type.
     * @param numUserEvents Number of events for user.
     */
    private fun onWidgetTapped(
        eventCategoryType: EventType,
        numUserEvents: Int
    ) = View.OnClickListener {
        // Zero items routes to NoUserDataActivity and any other count to UserDataActivity; both
        // receive the enum constant's name, e.g. "LIBRARY", under USER_DATA_TYPE.
        if (numUserEvents == 0) {
            val intent = Intent(context, NoUserDataActivity::class.java)
            intent.putExtra(
                USER_DATA_TYPE,
                eventCategoryType.name
            )
            // The activity is started through the tapped view's context, while the intent itself
            // was built with the constructor's context.
            it.context.startActivity(intent)
        } else {
            val intent = Intent(context, UserDataActivity::class.java)
            intent.putExtra(
                USER_DATA_TYPE,
                eventCategoryType.name
            )
            it.context.startActivity(intent)
        }
    }

    /**
     * QR code popup for user login and user check in to database.
     *
     * @param activity The MainActivity.
     */
    private fun onQRButtonTapped(activity: MainActivity) {

        // Logged on every tap before the sign-in check, so both branches are counted.
        activity.logScreen("trellis_event_generic")

        // Same empty-name test as the header: a signed-out user gets a prompt offering sign-in
        // instead of a QR code.
        if (activity.app.user.name == "") {
            val alertDialog = android.app.AlertDialog.Builder(activity, R.style.DialogTheme)
            val inflater = activity.layoutInflater
            val dialogView = inflater.inflate(R.layout.dialog_check_in_log_in, null)

            val cancel = dialogView.findViewById<Button>(R.id.dialog_cancel)
            val signIn = dialogView.findViewById<Button>(R.id.dialog_sign_in)

            alertDialog.setView(dialogView)
            val dialog = alertDialog.create()
            // A transparent window background means only the inflated layout is drawn, not the
            // default dialog panel behind it.
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.show()

            cancel.setOnClickListener {
                dialog.dismiss()
            }

            signIn.setOnClickListener {
                activity.startActivity(Intent(context, LoginActivity::class.java))
                // Dismissed after the login screen is started, so the prompt is gone when the user
                // comes back.
                dialog.dismiss()
            }
        } else {
            val qrCodeDialogBuilder = android.app.AlertDialog.Builder(
                activity,
                R.style.DialogTheme
            )
            val inflater = activity.layoutInflater
            val dialogView = inflater.inflate(R.layout.dialog_user_qrcode, null)

            val qrCodeImageView: ImageView = dialogView.findViewById(R.id.dialog_qr_code_image_view)
            val imageView: ImageView = dialogView.findViewById(R.id.dialog_qr_code_user_photo)
            val nameTextView: TextView = dialogView.findViewById(R.id.dialog_qr_code_name)
            val netIdTextView: TextView = dialogView.findViewById(R.id.dialog_qr_code_netid)
            val closeButton: Button = dialogView.findViewById(R.id.dialog_qr_code_close_button)

            nameTextView.text = activity.app.user.name
            netIdTextView.text = activity.app.user.netID
            // Both loads run on the IO dispatcher in GlobalScope, so they are not tied to the
            // dialog's lifetime; they are launched before the dialog is built and shown, and
            // proceed alongside it.
            GlobalScope.launch(Dispatchers.IO) { drawQrCode(activity, qrCodeImageView) }
            GlobalScope.launch(Dispatchers.IO) { loadUserPhoto(activity, imageView) }

            qrCodeDialogBuilder.setView(dialogView)
            val qrCodeDialog = qrCodeDialogBuilder.create()
            qrCodeDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            qrCodeDialog.show()

            closeButton.setOnClickListener {
                // Closing only dismisses the dialog; the loads launched above are not cancelled.
                qrCodeDialog.dismiss()
            }
        }
    }
}
