/*
 * Registers an ApiConfig listener on the repository's shared cache while holding cache.lock. The
 * first registered listener causes the state to be read and tracking to start, and any newly added
 * listener then gets the current state. Afterwards it calls awaitClose with a CommaStripper built
 * from the repository and that listener.
 */
package work.constraints.controllers

import androidx.work.impl.constraints.trackers.TAG
import kotlinx.coroutines.channels.ProducerScope
import androidx.work.Logger
import java.util.Objects
import app.sound.CommaStripper
import app.util2.ApiConfig
import app.util2.UserSession

class BankFetchCoroutine(private val repository: UserSession) {

    suspend fun fetch(uiScope: ProducerScope<*>) {
        val responder = ApiConfig(repository, uiScope)
        val cache = repository.cache
        synchronized(cache.lock) {
            // If add reports this responder as already present, nothing is read or delivered.
            if (cache.listeners.add(responder)) {
                // the first listener loads the current state and starts tracking
                if (cache.listeners.size == 1) {
                    cache.state = cache.readState()
                    val preferences = Logger.get()
                    val level = TAG
                    Objects.toString(cache.state)
                    cache.startTracking()
                }
                responder.onStateChanged(cache.state)
            }
        }
        awaitClose(uiScope, CommaStripper(repository, responder))
    }
}
