/*
 * Returns the negation of n() on its argument, which must be an N0_2.
 */
package app.layout

import app.layout.N0_2

object OwnerScopeFilter : Function1<Any?, Boolean> {
    override fun invoke(scope: Any?): Boolean {
        val ownerScope = scope as N0_2
        return !ownerScope.n()
    }
}
