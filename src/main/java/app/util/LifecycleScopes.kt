package app.util

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import io.ktor.client.call.HttpClientCall
import io.ktor.client.call.save

/**
 * The coroutine scope tied to a lifecycle owner (cancelled when it is destroyed), for Java
 * callers; the one scope the lifecycle holds is reused.
 */
object LifecycleScopes {
    @JvmStatic
    fun lifecycleScope(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

    @JvmStatic
    fun from(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope
}

/** The call with its response body read into memory, so the body can be read more than once. */
suspend fun readBytes(call: HttpClientCall): HttpClientCall = call.save()
