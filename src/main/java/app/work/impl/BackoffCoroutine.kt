package app.work.impl

import androidx.work.Logger
import androidx.work.WorkRequest.Companion.MAX_BACKOFF_MILLIS
import kotlin.math.min
import kotlinx.coroutines.delay

suspend fun backoff(backoffCount: Long): Boolean {
    // the instance is only fetched, its value is not used
    Logger.get()
    // The wait grows by 30000 ms per count and stops at MAX_BACKOFF_MILLIS. A count of 3 waits
    // 90000 ms.
    val backoffDelay = min(backoffCount * 30000, MAX_BACKOFF_MILLIS)
    delay(backoffDelay)
    return true
}
