package edu.evsanix.uatlas.buildingdatabase

import kotlinx.coroutines.CoroutineScope

/**
 * Sets the title of the toolbar and updates the UI after the user selects a different layer
 * from the FeatureLayerActivity drawer.
 */
internal class ShowSelectedLayer(
    private val activity: FeatureLayerActivity,
    private val isSymbol: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.toolbar.title = activity.run { selectedLayer.capitalizeWords() }
        activity.updateUI(isSymbol)
    }
}
