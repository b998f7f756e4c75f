package edu.evsanix.uatlas.buildingdatabase

import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.CoroutineScope

/**
 * Updates the UI and sets the title of the toolbar once the activity has been created.
 * An empty layer name falls back to "Parking" or "All Layers" depending on the display type.
 */
internal class ShowLayersAndTitle(
    private val activity: FeatureLayerActivity,
    private val isSymbol: AtomicReference<Boolean?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.updateUI(isSymbol.get() == true)
        activity.toolbar.title = activity.selectedLayer.ifEmpty {
            if (activity.selectedDisplayType == FeatureLayerActivity.DisplayType.PARKING) "Parking" else "All Layers"
        }
    }
}
