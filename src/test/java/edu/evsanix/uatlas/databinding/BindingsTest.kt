/*
 * Calls the static inflate(LayoutInflater) of each binding class found as a .java file in the
 * databinding source folder, by reflection, and checks that each gives a root view.
 */
package edu.evsanix.uatlas.databinding

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** Each view binding finds every view it names in its layout (a missing id or class fails at bind time). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BindingsTest {
    @Test
    fun everyBindingInflatesItsLayout() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Sets the app's theme so that layouts using its theme attributes can inflate.
        activity.setTheme(edu.evsanix.uatlas.R.style.AppTheme)
        val inflater = LayoutInflater.from(activity)
        // The path is relative, so the test must run from the module folder; class names are the
        // file names without .java.
        val names = File("src/main/java/edu/evsanix/uatlas/databinding").list()!!.map { it.removeSuffix(".java") }
        for (name in names.sorted()) {
            val inflate = Class.forName("edu.evsanix.uatlas.databinding.$name")
                .getMethod("inflate", LayoutInflater::class.java)
            // The class name is the assertion message, so a failure names its binding.
            assertNotNull(name, (inflate.invoke(null, inflater) as ViewBinding).root)
        }
    }
}
