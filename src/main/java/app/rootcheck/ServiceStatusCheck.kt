/*
 * Awaits the deferred result and reads it as a Boolean, turning any exception into false.
 */
package app.rootcheck

import timber.log.Timber
import kotlinx.coroutines.Deferred

class ServiceStatusCheck(
    private val source: Deferred<*>
) {
    suspend operator fun invoke(): Boolean = try {
        source.await() as Boolean
    } catch (e: Exception) {
        Timber.Forest.e("root check failed")
        false
    }
}
