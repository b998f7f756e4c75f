package edu.evsanix.uatlas.start

import android.app.Application
import android.app.Instrumentation
import com.google.firebase.FirebaseApp
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowInstrumentation

/**
 * Does what the platform's FirebaseInitProvider does before the application's onCreate, which Robolectric
 * leaves out: initializes the default FirebaseApp from the app's own resources.
 */
@Implements(Instrumentation::class)
class FirebaseFirstInstrumentation : ShadowInstrumentation() {
    @Implementation
    fun callApplicationOnCreate(app: Application) {
        FirebaseApp.initializeApp(app)
        app.onCreate()
    }
}
