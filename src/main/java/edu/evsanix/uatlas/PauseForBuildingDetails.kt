package edu.evsanix.uatlas

import kotlinx.coroutines.CoroutineScope

/**
 * Sleeps for a short period of time while the building details are being updated.
 */
internal class PauseForBuildingDetails : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Thread.sleep(100)
    }
}
