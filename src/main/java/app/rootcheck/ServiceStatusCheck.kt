package app.rootcheck

import H9.b_2
import kotlinx.coroutines.Deferred

class ServiceStatusCheck(
    private val source: Deferred<*>
) {
    /**
     * A failed await, a null result or a non-Boolean result all yield false.
     */
    suspend operator fun invoke(): Boolean = try {
        source.await() as Boolean
    } catch (e: Exception) {
        b_2.a.c(*arrayOf<Any>())
        false
    }
}
