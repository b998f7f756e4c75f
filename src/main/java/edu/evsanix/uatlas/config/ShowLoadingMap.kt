/*
 * Shows the loading-map message on the config activity without moving the progress bar. It sets
 * view text, so it needs the main thread.
 */
package edu.evsanix.uatlas.config

import edu.evsanix.uatlas.R
import kotlinx.coroutines.CoroutineScope

internal class ShowLoadingMap (private val util: ConfigUtil) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.run {
            util.activity.apply {
                progressText.text = getString (R.string.loading_map)
            }
        }
    }
}
