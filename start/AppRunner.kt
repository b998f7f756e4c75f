package edu.evsanix.uatlas.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import campusservices.CampusServices
import edu.evsanix.uatlas.BaseApplication
import edu.evsanix.uatlas.MainActivity
import edu.evsanix.uatlas.R
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.io.FileOutputStream
import java.nio.file.Path
import java.time.Duration

/**
 * Runs the app under Robolectric as Android does, against the web-service stand-in serving [data]: the
 * manifest's application, its launcher activity, then each activity that the app starts, with the main
 * looper and the background work running. Intents that no activity of the app takes are kept in [outside].
 */
class AppRunner(data: Path) {
    val app: BaseApplication = RuntimeEnvironment.getApplication() as BaseApplication
    val reached = ArrayList<Activity>()
    val outside = ArrayList<Intent>()
    private val stack = ArrayList<ActivityController<out Activity>>()
    private var lastStep = System.nanoTime()

    private companion object {
        val DATABASES = listOf("config.ConfigDatabase", "dining.DiningDatabase", "transit.CatTranDatabase",
            "resources.ResourceDatabase", "tour.TourDatabase", "phonebook.PhonebookDatabase",
            "buildingdatabase.LayerQueryDatabase").map { "edu.evsanix.uatlas.$it" }
    }

    init {
        CampusServices.serve(data)
        // Robolectric keeps static fields between the tests of one sandbox: each run opens its own databases
        for (database in DATABASES) {
            Class.forName(database).declaredFields.filter { it.type.name == database }.forEach {
                it.isAccessible = true
                it.set(null, null)
            }
        }
    }

    /** The activity on top. */
    val current: Activity get() = stack.last().get()

    /** Starts the launcher activity, as a tap on the app's icon does. */
    fun launch(): AppRunner {
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val activity = app.packageManager.queryIntentActivities(launcher, 0).first().activityInfo
        return start(launcher.setClassName(app.packageName, activity.name))
    }

    /** Starts an activity with the intent, as a startActivity of the app's own does. */
    fun start(intent: Intent): AppRunner {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        stack.lastOrNull()?.let { if (!it.get().isFinishing) it.pause() }
        val controller = Robolectric.buildActivity(type, intent).setup()
        stack.add(controller)
        reached.add(controller.get())
        return this
    }

    /** Lets the app run until [done] holds or [seconds] pass; whether [done] held. */
    fun runUntil(seconds: Double, done: () -> Boolean): Boolean {
        val deadline = System.nanoTime() + (seconds * 1e9).toLong()
        while (System.nanoTime() < deadline) {
            step()
            if (done()) return true
            Thread.sleep(10)
        }
        return false
    }

    /** Lets the app run until the main screen is up with its building table filled; on a first run it
     *  taps the tutorial's Skip buttons as a user would. Whether the main screen came up in [seconds]. */
    fun runToMainScreen(seconds: Double = 60.0): Boolean {
        var lastSkip = 0L
        return runUntil(seconds) {
            val skip = current.findViewById<View?>(R.id.tutorial_skip_button)
            if (skip != null && System.currentTimeMillis() - lastSkip > 500) {
                lastSkip = System.currentTimeMillis()
                skip.performClick()
            }
            current is MainActivity && app.buildingUtil.isPopulated
        }
    }

    /** One turn of the main looper, its clock moved on as real time passes, then the activities it started or finished. */
    fun step() {
        val now = System.nanoTime()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofNanos((now - lastStep).coerceIn(0, 100_000_000)))
        lastStep = now
        while (true) {
            val next = shadowOf(app).nextStartedActivity ?: break
            if (next.component?.packageName == app.packageName) start(next) else outside.add(next)
        }
        while (stack.size > 1 && stack.last().get().isFinishing) {
            stack.removeAt(stack.size - 1).pause().stop().destroy()
            stack.last().resume()
        }
    }

    /** The texts shown on the activity's screen, top to bottom. */
    fun texts(activity: Activity = current): List<String> {
        val texts = ArrayList<String>()
        fun walk(view: View) {
            if (!view.isShown) return
            if (view is TextView && view.text.isNotBlank()) texts.add(view.text.toString())
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return texts
    }

    /** Saves a PNG of the activity's screen (real drawing in Robolectric's native graphics mode). */
    fun screenshot(file: File, activity: Activity = current) {
        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
