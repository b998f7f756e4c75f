package edu.evsanix.uatlas.buildingdatabase

import kotlinx.coroutines.CoroutineScope

internal class InteriorBuildingActivityAddUserDataClosure1x1 : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    Thread.sleep(1000)
  }
}
