package edu.evsanix.uatlas

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import edu.evsanix.uatlas.start.AppRunner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import java.io.File
import java.nio.file.Files
import java.nio.file.Path
import java.util.Base64

/** A one-pixel PNG, for the photos that the stand-in serves. */
val PNG: ByteArray = Base64.getDecoder().decode(
    "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII=")

/** A copy of the stand-in's sample data folder, with the test's own files (host/path to text or bytes) put in. */
fun testData(vararg files: Pair<String, Any>): Path {
    val folder = Files.createTempDirectory("campus-data")
    File("stubs/campus-services/sample").copyRecursively(folder.toFile())
    for ((path, content) in files) {
        val file = folder.resolve(path).toFile().apply { parentFile.mkdirs() }
        if (content is ByteArray) file.writeBytes(content) else file.writeText(content.toString())
    }
    return folder
}

/** The app started on the data, run up to its main screen. */
fun mainScreen(vararg files: Pair<String, Any>): AppRunner =
    AppRunner(testData(*files)).launch().also { assertTrue("main screen", it.runToMainScreen()) }

/** Runs the block off the main thread, as the app runs its database work. */
fun <T> io(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }

/** A tap on the shown text, as a user taps it: the nearest clickable view around it takes the click. */
fun AppRunner.tap(text: String) {
    fun find(view: View): View? {
        if (!view.isShown) return null
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))?.let { return it }
        return null
    }
    var view = find(current.window.decorView) ?: throw AssertionError("no \"$text\" on ${current.javaClass.simpleName}: ${texts()}")
    while (!view.isClickable && view.parent is View) view = view.parent as View
    view.performClick()
    step()
}

/** Waits for the texts to show on the current screen; fails with what it shows instead. */
fun AppRunner.waitFor(vararg shown: String, seconds: Double = 10.0) {
    if (!runUntil(seconds) { texts().containsAll(shown.toList()) }) {
        throw AssertionError("${shown.toList()} not on ${current.javaClass.simpleName}: ${texts()}")
    }
}

/** A tap on the map view at a map point (Web Mercator), as a finger lifts there. */
fun AppRunner.tapMap(mapView: com.esri.arcgisruntime.mapping.view.MapView, point: com.esri.arcgisruntime.geometry.Point) {
    val center = mapView.screenToLocation(android.graphics.Point(mapView.width / 2, mapView.height / 2))!!
    val unitsPerPixel = mapView.unitsPerDensityIndependentPixel / mapView.resources.displayMetrics.density
    val x = (mapView.width / 2 + (point.x - center.x) / unitsPerPixel).toFloat()
    val y = (mapView.height / 2 - (point.y - center.y) / unitsPerPixel).toFloat()
    val time = android.os.SystemClock.uptimeMillis()
    for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP)) {
        mapView.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + 50, action, x, y, 0))
    }
    step()
}

/** Signs in from the main screen's drawer; the browser's part is the sign-in page's redirect with its code. */
fun AppRunner.signIn() {
    (current as MainActivity).binding.navView.menu.performIdentifierAction(R.id.nav_sign_in, 0)
    assertTrue(runUntil(5.0) { current is edu.evsanix.uatlas.user.LoginActivity })
    val webView = current.findViewById<android.webkit.WebView>(R.id.webView)!!
    val authorize = java.net.URL(org.robolectric.Shadows.shadowOf(webView).lastLoadedUrl).openConnection() as java.net.HttpURLConnection
    authorize.instanceFollowRedirects = false
    org.robolectric.Shadows.shadowOf(webView).webViewClient.onPageFinished(webView, authorize.getHeaderField("Location"))
    assertTrue("signed in", runUntil(20.0) { current is MainActivity && app.user.userDataDownloaded() })
}
