package edu.evsanix.uatlas.buildingdatabase

import android.graphics.Color
import com.esri.arcgisruntime.mapping.view.Graphic
import com.esri.arcgisruntime.symbology.TextSymbol
import kotlinx.coroutines.CoroutineScope

internal class AddRoomLabels(
  private val roomsForFloor: List<BuildingRoom>,
  private val activity: InteriorBuildingActivity
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // add room labels to screen
    for ((roomLabelPositionNum, room: BuildingRoom) in roomsForFloor.withIndex()) {
      // skip rooms too narrow for the text to look neat, and circulation areas
      if (room.envelope.extent.width < 3 || room.roomUse == "Circulation") {
        continue
      }

      // position of text
      val point = room.envelope.center

      // room label means room name + room number
      val roomIdNoLeadingZeros: String = if (room.roomID[0] == '0') {
        room.roomID.substring(startIndex = 1)
      } else {
        room.roomID
      }

      // what label will look like
      val roomLabelText: String = if (room.roomName.isNotBlank()) {
        "${room.roomName}\n($roomIdNoLeadingZeros)"
      } else {
        roomIdNoLeadingZeros
      }

      // move vertical descriptors every other room so they aren't truncated
      val mod = if (roomLabelPositionNum % 2 == 0) {
        4.0f
      } else {
        -4.0f
      }

      // label symbols
      val roomNumberSymbol = TextSymbol()
      roomNumberSymbol.size = 8.0f
      roomNumberSymbol.color = if (activity.isLightMode) {
        Color.BLACK
      } else {
        Color.WHITE
      }
      roomNumberSymbol.offsetX = mod
      roomNumberSymbol.offsetY = mod
      roomNumberSymbol.text = roomLabelText

      // create graphic
      val labelGraphic = Graphic(point, roomNumberSymbol)
      activity.roomLabels.add(labelGraphic)
      activity.roomLabelOverlay.graphics.add(labelGraphic)
    }
  }
}
