package app.rootcheck

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class LoadAllPages(
    private val cache: RootDetector
) {
    suspend operator fun invoke(scope: CoroutineScope): List<Boolean> {
        // All twelve checks start at once in the caller's scope; the order here fixes the order of
        // the results.
        val checks = listOf(
            scope.async { RootPathsCheckCoroutine(cache)() },
            scope.async { RootBinaryListCheckCoroutine(cache)() },
            scope.async { NativeRootCheckCoroutine(cache)() },
            scope.async { TestKeysCheckCoroutine(cache)() },
            scope.async { BusyboxCheckCoroutine(cache)() },
            scope.async { SuCheckCoroutine(cache)() },
            scope.async { RootAppsCheckCoroutine(cache)() },
            scope.async { RootFilesCheckCoroutine(cache)() },
            scope.async { WritablePathsCheckCoroutine(cache)() },
            scope.async { RootBeerDeviceCheckCoroutine(cache)() },
            scope.async { MagiskCheckCoroutine(cache)() },
            scope.async { IsDeviceRootedCoroutine(cache)() }
        )
        // If any check throws, awaitAll fails and the enclosing scope cancels the others.
        return checks.awaitAll()
    }
}
