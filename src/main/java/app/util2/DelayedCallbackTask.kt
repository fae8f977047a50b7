/*
 * Suspends for the given milliseconds, then calls the callback with 3.
 */
package app.util2

import kotlinx.coroutines.delay

suspend fun delayedCallbackTask(delayMillis: Long, callback: Callback) {
        delay(delayMillis)
        callback.onResult(3)
    }
