/*
 * Opens TutorialLoginActivity from the config activity with a plain intent that has no extras or
 * flags. The config activity itself is not finished here.
 */
package edu.evsanix.uatlas.config

import android.content.Intent
import edu.evsanix.uatlas.tutorial.TutorialLoginActivity
import kotlinx.coroutines.CoroutineScope

internal class StartTutorial (private val util: ConfigUtil): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.run {
            util.activity.apply {

                val intent = Intent (this, TutorialLoginActivity::class.java)
                startActivity(intent)

            }
        }
    }
}
