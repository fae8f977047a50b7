@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

/**
 * Continuation without its own context. The first resumption runs [block] on [receiver].
 * The second resumption passes the result through. Any later resumption fails.
 */
internal class ReceiverCoroutine<R, T>(
    private val block: suspend R.() -> T,
    private val receiver: R,
    completion: Continuation<T>,
) : RestrictedContinuationImpl(completion as Continuation<Any?>) {
    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (label) {
            0 -> {
                // The label advances before the block runs, so a resumption after the block
                // suspends takes the pass-through branch instead of starting the block again.
                label = 1
                // A failure passed to the first resumption is rethrown here, and the block never
                // starts.
                result.getOrThrow()
                (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, this as Continuation<T>)
            }
            1 -> {
                label = 2
                result.getOrThrow()
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
    }
}
