package edu.evsanix.uatlas.buildingdatabase

import kotlinx.coroutines.CoroutineScope

/**
 * Sets up the map, the floor spinner and the layer and pins of the given floor level.
 */
internal class SetUpBuildingMap(
  private val activity: InteriorBuildingActivity,
  private val floorLevel: String
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // log screen and event
    activity.logScreen("map_interior")
    activity.logEvent("map_interior", "building_interior", activity.building.buildingName)

    // setup the map
    activity.setupMap(activity.building)

    // get the position
    val floorIndex: Int = activity.building.floors.indexOf(element = floorLevel)

    // setup spinner
    activity.setUpSpinner(
      activity.building.floors.map { floor -> "Floor $floor" },
      floorIndex
    )

    // show the correct floor layer
    if (floorIndex != -1) {
      activity.setUpInteriorLayer(
        activity.building.floors[floorIndex],
        activity.building.bldgAlpha
      )

      activity.addUserPins(activity.building.floors[floorIndex])
    }

    // change the title of the app to the name of the building
    activity.supportActionBar?.title = activity.building.buildingName
  }
}
