/*
 * Switches to the main thread and runs ProfileViewDelay there, because that step changes the
 * activity's views.
 */
package app.profile

import lorvabex.common.allprofiles.MfuProfileActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProfileLoadLauncher(
    private val activity: MfuProfileActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Main, ProfileViewDelay(activity))
    }
}
