/*
 * Answers whether any root check came back true, rerunning all checks only when cached results are
 * missing or older than the timeout. checkRootBlocking runs this on the IO dispatcher and blocks
 * until ServiceStatusCheck turns it into a Boolean.
 */
package app.rootcheck

import timber.log.Timber
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking

class CacheRefresh(
    private val cache: RootDetector,
    private val now: Long
) {
    suspend operator fun invoke(): Boolean = try {
        val expired = cache.checks == null || (now - cache.timestamp) > cache.timeoutMillis
        if (expired) {
            cache.checks = coroutineScope { LoadAllPages(cache)(this) }
            cache.timestamp = now
        }
        (cache.checks as List<*>).any { it == true }
    } catch (e: Exception) {
        // Cancellation is rethrown so a cancelled refresh is not logged as a failed check.
        if (e is CancellationException) throw e
        Timber.Forest.e(e, "root check failed")
        false
    }
}

/** Runs the (cached) root checks on the IO dispatcher and waits for the answer. */
fun checkRootBlocking(cache: RootDetector): Boolean = runBlocking {
    val checks = cache.scope.async(Dispatchers.IO) { CacheRefresh(cache, System.currentTimeMillis())() }
    ServiceStatusCheck(checks)()
}
