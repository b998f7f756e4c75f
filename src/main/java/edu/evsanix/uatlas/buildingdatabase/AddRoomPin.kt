/*
 * Turns the shared pin drawable into a picture marker asynchronously, then places it at the room's
 * envelope center on the activity's pin overlay. It also records the pin in allPins, which
 * addUserPins clears along with the overlay.
 */
package edu.evsanix.uatlas.buildingdatabase

import android.graphics.drawable.BitmapDrawable
import android.util.Log
import com.esri.arcgisruntime.mapping.view.Graphic
import com.esri.arcgisruntime.symbology.PictureMarkerSymbol
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

internal class AddRoomPin(
  private val mapPinDrawable: AtomicReference<BitmapDrawable?>,
  private val roomInfo: BuildingRoom,
  private val activity: InteriorBuildingActivity
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {

    // convert drawable to symbol
    val future = PictureMarkerSymbol.createAsync(mapPinDrawable.get())

    // invoke does not wait for the symbol; the pin is added inside this listener, and any failure
    // there is only logged.
    future.addDoneListener {
      try {
        // create symbol for map pin overlay
        val mapPinSymbol = future.get()
        mapPinSymbol.opacity = 1.0f
        mapPinSymbol.height = 42.0f
        mapPinSymbol.width = 32.0f

        // make graphic of user location
        val userPoint = roomInfo.envelope.center
        val userLocGraphic = Graphic(userPoint, mapPinSymbol)
        activity.mapPinOverlay.graphics.add(userLocGraphic)
        activity.allPins.add(userLocGraphic)
      } catch (e: Exception) {
        Log.d("MainActivity", e.toString())
      }
    }
  }
}
