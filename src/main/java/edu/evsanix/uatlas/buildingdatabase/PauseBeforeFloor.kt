/*
 * Blocks the calling thread for one second; addUserData runs it on IO.
 */
package edu.evsanix.uatlas.buildingdatabase

import kotlinx.coroutines.CoroutineScope

internal class PauseBeforeFloor : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    Thread.sleep(1000)
  }
}
