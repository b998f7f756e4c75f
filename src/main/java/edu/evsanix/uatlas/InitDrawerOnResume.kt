package edu.evsanix.uatlas

import kotlinx.coroutines.CoroutineScope

/**
 * Initializes the drawer on resume
 */
internal class InitDrawerOnResume(
    private val activity: MainActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        //initialize the drawer
        activity.initDrawer()
    }
}
