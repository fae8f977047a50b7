package work.constraints.controllers

import a2.BankConfig
import R8.CoroutineScope
import R8.CoroutineUtils
import T1.Preferences
import java.util.Objects

class BankFetchCoroutine(private val repository: UserSession) {

    suspend fun fetch(uiScope: CoroutineScope) {
        val responder = ApiConfig(repository, uiScope)
        val cache = repository.cache
        // Holding the lock while adding a listener and doing first-listener setup stops two
        // concurrent fetches from both reading state and starting tracking.
        synchronized(cache.lock) {
            if (cache.listeners.add(responder)) {
                // the first listener loads the current state and starts tracking
                if (cache.listeners.size == 1) {
                    cache.state = cache.readState()
                    val preferences = Preferences.getInstance()
                    val level = BankConfig.level
                    Objects.toString(cache.state)
                    cache.startTracking()
                }
                // Each newly added listener gets the current state right away instead of waiting
                // for the next change.
                responder.onStateChanged(cache.state)
            }
        }
        // This runs outside the lock, so waiting here does not block other fetches.
        CoroutineUtils.awaitClose(uiScope, CommaStripper(repository, responder))
    }
}
