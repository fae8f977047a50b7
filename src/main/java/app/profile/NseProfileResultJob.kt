package app.profile

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import lorvabex.common.allprofiles.NseProfileActivity
import kotlin.coroutines.Continuation

/**
 * Runs once the transaction screen has been started from a chosen NSE profile: after the new
 * screen has had time to come up, the profile list closes, so Back from the transaction leads
 * past it.
 */
class NseProfileResultJob(
    private val activity: NseProfileActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(300)
        withContext(Dispatchers.Main) {
            if (!activity.isFinishing) {
                activity.finish()
            }
        }
    }
}
