/*
 * Starts every root check as its own async child of the given scope, so all twelve run
 * concurrently, and returns their Boolean results in list order once all finish. Each factory
 * builds a check object from the detector and a null continuation; runCheck then calls it as a
 * two-argument function with the scope and the current continuation and casts what comes back to
 * Boolean.
 */
package app.rootcheck

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class LoadAllPages(
    private val cache: RootDetector
) {
    suspend operator fun invoke(scope: CoroutineScope): List<Boolean> {
        val checks = listOf<(Continuation<*>?) -> Any>(
            { RootPathsCheckCoroutine(cache, it) },
            { RootBinaryListCheckCoroutine(cache, it) },
            { NativeRootCheckCoroutine(cache, it) },
            { TestKeysCheckCoroutine(cache, it) },
            { BusyboxCheckCoroutine(cache, it) },
            { SuCheckCoroutine(cache, it) },
            { RootAppsCheckCoroutine(cache, it) },
            { RootFilesCheckCoroutine(cache, it) },
            { WritablePathsCheckCoroutine(cache, it) },
            { RootBeerDeviceCheckCoroutine(cache, it) },
            { MagiskCheckCoroutine(cache, it) },
            { IsDeviceRootedCoroutine(cache, it) }
        ).map { factory -> scope.async { runCheck(factory(null), this) } }
        // awaitAll fails as soon as any check throws, so one failing check fails the whole list.
        return checks.awaitAll()
    }

    /** Runs one suspend-lambda check (a Function2 of scope and continuation) and returns its result. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun runCheck(check: Any, scope: CoroutineScope): Boolean =
        suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
            (check as Function2<Any?, Any?, Any?>).invoke(scope, cont)
        } as Boolean
}
