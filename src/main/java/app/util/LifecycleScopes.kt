package app.util

import androidx.lifecycle.LifecycleCoroutineScopeImpl
import androidx.lifecycle.LifecycleOwner
import io.ktor.client.call.HttpClientCall
import io.ktor.client.call.SavedHttpCall
import io.ktor.utils.io.InternalAPI
import io.ktor.utils.io.readRemaining
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.io.readByteArray
import java.util.concurrent.atomic.AtomicReference

/**
 * Reuses the scope held by the lifecycle; the compare-and-set from null lets only one scope ever
 * be registered, and callers that lose a race return the winner's scope.
 */
val LifecycleOwner.lifecycleScope: LifecycleCoroutineScopeImpl
    get() {
        while (true) {
            val lifecycle = lifecycle
            val scope = (lifecycle.internalScopeRef.get() as LifecycleCoroutineScopeImpl?)
            if (scope != null) {
                return scope
            }
            val newScope = LifecycleCoroutineScopeImpl(lifecycle, SupervisorJob() + Dispatchers.Main.immediate)
            while (true) {
                val prevScope: AtomicReference<Any?> = lifecycle.internalScopeRef
                val result = prevScope.compareAndSet(null, newScope)
                if (result) {
                    // Launches the scope's registration on the main dispatcher
                    newScope.register()
                    return newScope
                } else {
                    val scope2 = prevScope.get()
                    // A failed set that then reads null means the slot was cleared in between, so
                    // the loop tries again.
                    if (scope2 != null) {
                        return scope2 as LifecycleCoroutineScopeImpl
                    }
                }
            }
        }
    }

@OptIn(InternalAPI::class)
suspend fun readBytes(call: HttpClientCall): SavedHttpCall {
    return SavedHttpCall(call.client, call.request, call.response,
        call.response.rawContent.readRemaining().readByteArray())
}
