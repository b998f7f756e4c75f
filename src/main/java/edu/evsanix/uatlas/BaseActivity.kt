/*
 * Shared constants and an open base activity that screens extend for common helpers. Subclasses
 * must call onCreate before using app. Analytics helpers normalize names before sending them to
 * Firebase Analytics. The date helpers parse fixed English-locale patterns and return false on any
 * unparsable input rather than throwing. The remaining getters read window size, system date and
 * time patterns, and night mode from the current context on each access.
 */
package edu.evsanix.uatlas

import android.content.res.Configuration
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MenuItem
import android.view.WindowInsets
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

const val BUILDING_NAME = "edu.evsanix.uatlas.BLDG"
const val BUILDING_NUMBER = "edu.evsanix.uatlas.BLDG_NUM"
const val BUILDING_ALPHA = "edu.evsanix.uatlas.BLDG_ALPHA"
const val FLOOR_LEVEL = "edu.evsanix.uatlas.FLOOR"
const val LAYER_NAME = "edu.evsanix.uatlas.LAYER"
const val RESERVATION_BOOKING_ID = "reservationID"
const val RESOURCE_NAME = "resourceID"
const val ROOM_NAME = "edu.evsanix.uatlas.ROOM"
const val USER_DATA_TYPE = "userDataType"
const val PIN_TYPE = "pin_type"
const val LAT = 32.231922
const val LNG = -110.953418
const val SAFE_RIDE_LAT = 32.240600
const val SAFE_RIDE_LNG = -110.949700
const val BUILDING_DISTANCE = 2000.0
const val STANDARD_DISTANCE = 9000.0
const val INTERIOR_DISTANCE_SMALL = 3000.0
const val INTERIOR_DISTANCE_LARGE = 1000.0
const val SAFE_RIDE_DISTANCE = 54000.0

open class BaseActivity: AppCompatActivity() {
  /**
   * Holds the application object cast to BaseApplication; reading it before onCreate throws.
   */
  lateinit var app: BaseApplication

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    app = applicationContext as BaseApplication
  }

  /**
   * Only prints the stack trace, so an uncaught failure in a coroutine using this handler is
   * logged instead of rethrown.
   */
  val coroutineExceptionHandler: CoroutineExceptionHandler = object: CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
      exception.printStackTrace()
    }
  }

  fun logEvent(screenName: String, eventKey: String, eventValue: String) {
    // Each part is cut to 40 or 100 characters, spaces become underscores, and text is lowercased,
    // so "Campus Map" becomes "campus_map".
    val screen = screenName.take(40).replace(" ", "_").lowercase(Locale.US)
    val key = eventKey.take(40).replace(" ", "_").lowercase(Locale.US)
    val value = eventValue.take(100).replace(" ", "_").lowercase(Locale.US)
    Firebase.analytics.logEvent(screen) {
      param(key, value)
    }
  }

  fun logScreen(screenName: String) {
    val screen = screenName.take(40).replace(" ", "_").lowercase(Locale.US)
    // The same screen string fills both the screen name and the screen class parameters.
    Firebase.analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
      param(FirebaseAnalytics.Param.SCREEN_NAME, screen)
      param(FirebaseAnalytics.Param.SCREEN_CLASS, screen)
    }
  }

  fun String.capitalizeWords(): String {
    // Uppercases only the first character of each space-separated word and leaves the rest as is,
    // so "main LIBRARY" becomes "Main LIBRARY".
    return split(" ").joinToString(" ") { it.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.US) else it.toString() } }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      // The toolbar's up arrow closes this activity instead of navigating to a parent.
      android.R.id.home -> {
        finish()
        true
      }
      else -> super.onOptionsItemSelected(item)
    }
  }

  @Suppress("DEPRECATION")
  private val toolBarHeight: Int
    get() {
      val actionBarHeightAttribute = intArrayOf(R.attr.actionBarSize)
      val array = obtainStyledAttributes(actionBarHeightAttribute)
      // Falls back to -1 when the theme has no action bar size.
      val toolBarHeight = array.getDimensionPixelSize(0, -1)
      array.recycle()
      return toolBarHeight
    }

  internal val phoneHeightWidth: Pair<Int, Int>
    @Suppress("DEPRECATION")
    get() {
      val height: Int
      val width: Int
      val windowManager = this.getSystemService(WINDOW_SERVICE) as WindowManager
      // On Android R and later, the height and width exclude navigation bar and display cutout
      // insets even when those bars are hidden.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val wm = windowManager.currentWindowMetrics
        val insets = wm.windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.navigationBars() or WindowInsets.Type.displayCutout())
        val insetsWidth = insets.right + insets.left
        val insetsHeight = insets.top + insets.bottom
        val bounds: Rect = wm.bounds
        width = bounds.width() - insetsWidth
        height = bounds.height() - insetsHeight
      } else {
        val displayMetrics = DisplayMetrics()
        this.windowManager.defaultDisplay.getMetrics(displayMetrics)
        val statusBarHeight = this.toolBarHeight
        width = displayMetrics.widthPixels
        // On older versions, the action bar height is subtracted from the full display height.
        height = displayMetrics.heightPixels - statusBarHeight
      }
      // The pair holds height first and width second.
      return Pair(height, width)
    }

  fun isTodayBetweenDates(startDate: String, endDate: String):Boolean {
    // Dates must match month/day/four-digit year; today is compared as text in the same format.
    val sdf = SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH)

    val startTime = try {
      sdf.parse(startDate) ?: return false
    } catch (exception: ParseException) {
      return false
    }
    val today = sdf.format(Date())

    // A start date equal to today's text returns true before the end date is parsed.
    if (startDate == today) return true
    if (endDate == today) return false
    // A start date parsed as midnight of a later day means the range has not begun.
    if (startTime.after(Date())) return false

    val endTime = try {
      sdf.parse(endDate) ?: return false
    } catch (exception: ParseException) {
      return false
    }
    // The end date parses to midnight at its start, so it counts only while that moment has not
    // passed.
    return !endTime.before(Date())
  }

  fun isTodayBetweenDateTime(startDate: String, endDate: String):Boolean {
    // Uses a 12-hour clock with an English AM/PM marker, such as "02:30 PM" after the date.
    val sdf = SimpleDateFormat("MM/dd/yyyy hh:mm a", Locale.ENGLISH)

    val startTime = try {
      sdf.parse(startDate) ?: return false
    } catch (exception: ParseException) {
      return false
    }
    val endTime = try {
      sdf.parse(endDate) ?: return false
    } catch (exception: ParseException) {
      return false
    }
    // Both bounds are exclusive, and one parse failure makes the result false.
    return (startTime.before(Date()) && endTime.after(Date()))
  }

  @Suppress("DEPRECATION")
  val systemDateFormat: String
    get() = (android.text.format.DateFormat.getDateFormat(this) as SimpleDateFormat).toPattern()

  @Suppress("DEPRECATION")
  val longSystemDateFormat: String
    get() = (android.text.format.DateFormat.getLongDateFormat(this) as SimpleDateFormat).toPattern()

  @Suppress("DEPRECATION")
  val systemTimeFormat: String
    get() = (android.text.format.DateFormat.getTimeFormat(this) as SimpleDateFormat).toPattern()

  val systemDateTimeFormat: String
    get() = "$systemDateFormat $systemTimeFormat"


  val isLightMode: Boolean
    get() {
      return resources?.configuration?.let {
        // Masks uiMode to its night bits; any value other than night-yes counts as light, and a
        // null resources object also yields true.
        it.uiMode and Configuration.UI_MODE_NIGHT_MASK != Configuration.UI_MODE_NIGHT_YES
      } ?: true
    }
}
