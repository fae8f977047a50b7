/*
 * Maps each scope key to its dependents, storing a lone dependent directly as the value and
 * switching to a MutableScatterSet once a second distinct dependent arrives. add builds that
 * shape, remove reverses it and drops the key once its last dependent is gone, and removeScopeIf
 * strips one dependent from every key.
 */
package app.collection

import androidx.collection.MutableScatterMap
import androidx.collection.MutableScatterSet

class ScopeMap {
    private val map = MutableScatterMap<Any?, Any?>()

    @Suppress("UNCHECKED_CAST")
    fun add(scope: Any?, dependentScope: Any?) {
        map.compute(scope) { _, existingSet ->
            var set: Any? = dependentScope
            if (existingSet != null) {
                if (existingSet is MutableScatterSet<*>) {
                    (existingSet as MutableScatterSet<Any?>).add(dependentScope)
                    set = existingSet
                } else if (existingSet !== dependentScope) {
                    set = MutableScatterSet<Any?>().also {
                        it.add(existingSet); it.add(dependentScope)
                    }
                } else set = existingSet
            }
            set
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun remove(scope: Any?, dependentScope: Any?): Boolean {
        val set = map[scope] ?: return false
        return when (set) {
            is MutableScatterSet<*> -> {
                val removed = (set as MutableScatterSet<Any?>).remove(dependentScope)
                if (removed && set.isEmpty()) map.remove(scope)
                removed
            }
            else -> {
                // A single value is matched by equals here, while add compares by identity.
                val same = set == dependentScope
                if (same) map.remove(scope)
                same
            }
        }
    }

    fun removeScopeIf(scope: Any?) {
        map.removeIf { _, value ->
            when (value) {
                is MutableScatterSet<*> -> {
                    // A set emptied here is dropped with its key, so no key keeps an empty set.
                    value.removeIf { child -> child === scope }
                    value.isEmpty()
                }
                else -> value === scope
            }
        }
    }
}
