package app.rootcheck

import timber.log.Timber
import kotlinx.coroutines.coroutineScope

class CacheRefresh(
    private val cache: RootDetector,
    private val now: Long
) {
    suspend operator fun invoke(): Boolean = try {
        // Reloads when nothing is cached or the cached results are older than timeoutMillis.
        val expired = cache.checks == null || (now - cache.timestamp) > cache.timeoutMillis
        if (expired) {
            cache.checks = coroutineScope { LoadAllPages(cache)(this) }
            cache.timestamp = now
        }
        // True if any single check reported true.
        cache.checks!!.any { it }
    } catch (e: Exception) {
        Timber.Forest.e("root check failed")
        false
    }
}
