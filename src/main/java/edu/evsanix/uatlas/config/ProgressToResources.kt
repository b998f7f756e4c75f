/*
 * Adds 10 to the config activity's progress bar and shows the loading-resources message. It
 * touches views directly, so it must run on the main thread.
 */
package edu.evsanix.uatlas.config

import edu.evsanix.uatlas.R
import kotlinx.coroutines.CoroutineScope

internal class ProgressToResources(private val util: ConfigUtil) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.run {
            util.activity.apply {

                progressBar.progress += 10
                progressText.text = getString (R.string.loading_resources)

            }
        }
    }
}
