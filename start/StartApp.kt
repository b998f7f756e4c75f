package edu.evsanix.uatlas.start

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.nio.file.Paths

/**
 * The start command (README): runs the app on the web-service stand-in with the data folder start.data,
 * from its launcher activity until the main screen is up (its building table filled) or start.seconds pass.
 * On a first run it skips the tutorial as a user would. Prints each activity reached and the texts on
 * screen, and saves a PNG of the screen to start.screenshot.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val runner = AppRunner(Paths.get(System.getProperty("start.data")!!)).launch()
        val seconds = System.getProperty("start.seconds", "120").toDouble()
        val up = runner.runToMainScreen(seconds)
        runner.runUntil(2.0) { false }
        println("Activities reached: " + runner.reached.joinToString(" -> ") { it.javaClass.simpleName })
        println(if (up) "The main screen is up." else "The main screen was not up after $seconds s.")
        println("Texts on screen:")
        runner.texts().forEach { println("  $it") }
        val screenshot = File(System.getProperty("start.screenshot", "target/start-screen.png"))
        runner.screenshot(screenshot)
        println("Screenshot: $screenshot")
    }
}
