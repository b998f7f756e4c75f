/*
 * Switches the screen to a floor: it replaces the floor layer and labels, redraws the user's pins,
 * and sets the drop-down text without filtering its list.
 */
package edu.evsanix.uatlas.buildingdatabase

import edu.evsanix.uatlas.R
import kotlinx.coroutines.CoroutineScope

/** Show the interior building layer for the given floor level. */
internal class ShowFloor(
  private val activity: InteriorBuildingActivity,
  private val floorLevel: String
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // indexOf gives -1 for an unknown level, and that index then throws.
    val floor = activity.building.floors[activity.building.floors.indexOf(floorLevel)]

    activity.setUpInteriorLayer(floor, activity.building.bldgAlpha)

    activity.addUserPins(floor)

    activity.binding.interiorBuildingFloorsSpinner.setText(
      activity.getString(R.string.floor, floor),
      false
    )
  }
}
