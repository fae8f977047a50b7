/*
 * Mutable map over an s_2 root, seeded with a G.c_2's root and size. Each edit passes the key's
 * hash and this builder to a root method, replaces root with the result, then reads previousValue
 * or size, which only code given the builder can change. build() wraps root and size in a g_2 and
 * reuses it while root is unchanged.
 */
package runtime.persistentmap

import C.H0_2
import C.x1_2
import G.f_2
import G.h_2
import G.j
import G.s_2
import java.util.AbstractMap

class PersistentHashMapBuilder<K : H0_2, V : x1_2> (
    map: G.c_2<K, V>
) : MutableMap<K, V>, AbstractMap<K, V>() {

    override var size: Int = map.e
        private set


    var modCount = 0

    var root: s_2<K, V> = map.d

    override fun containsKey(key: K): Boolean {
        return containsKeyInternal(key)
    }
    override fun containsValue(value: V): Boolean {
        return super.containsValue(value)
    }

    override val keys: MutableSet<K> get() = h_2(this)


    override fun remove(key: K): V? {
        return removeInternal(key)

    }

    override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
        get() = f_2(this)

    override val values: MutableCollection<V>
        get() = j(this)

    override fun put(key: K, value: V): V? {
        previousValue = null
        // A null key hashes to 0. previousValue is reset first, so the return is only what this
        // call of root.l leaves in it.
        root = root.l(key?.hashCode() ?: 0, key, value, 0, this)
        return previousValue
    }

    fun build(): g_2 {
        // Repeated build() calls with no edit in between return the same instance; otherwise a new
        // mutationToken is made before the new snapshot.
        val map = if (root === cachedMap?.d) {
            cachedMap
        } else {
            mutationToken = I.c_2()
            g_2(root, size)
        }
        cachedMap = map


        return map!!
    }

    var cachedMap: g_2? = null

    var previousValue: V? = null
    var mutationToken: I.c_2 = I.c_2()

    fun containsKeyInternal(key: Any?): Boolean =
        root.d(key?.hashCode() ?: 0, 0, key)

    fun getInternal(key: Any?): V? {

        return root.g(key?.hashCode() ?: 0, 0, key)
    }


    fun removeInternal(key: Any?): V? {
        previousValue = null
        val newRoot = root.n(
            key?.hashCode() ?: 0,
            key,
            0,
            this
        )
        // A null result from n falls back to s_2.e, the same root that clear() sets.
        root = newRoot ?: s_2.e
        return previousValue
    }

    override fun clear() {
        root = s_2.e
        updateSize(0)
    }

    /**
     * Bumps modCount on every call, even clear() on an empty map.
     */
    fun updateSize(value: Int) {
        size = value
        modCount++
    }



     override operator fun get(key: K): V? {
        return getInternal(key)
    }

     override fun getOrDefault(key: K, defaultValue: V): V {
        return super.getOrDefault(key, defaultValue)
    }



    override fun putAll(from: Map<out K, V>) {
        val map = when (from) {
            is G.c_2<*, *> -> from
            is PersistentHashMapBuilder<*, *> -> from.build()
            else -> null
        }
        if (map != null) {
            val count = I.a_2()
            count.a = 0
            val oldSize = size
            root = root.m(
                map.d as s_2<K, V>,
                0,
                count,
                this
            )
            // With oldSize 3, map.e 4 and count.a left at 1 by root.m, the new size is 6.
            // updateSize runs only when the size changed, so modCount is otherwise left as it is.
            val newSize = oldSize + map.e - count.a
            if (oldSize != newSize) {
                updateSize(newSize)
            }
            return
        }
        // Any other map goes through AbstractMap.putAll, one put per entry.
        super.putAll(from)
    }


    override fun remove(key: K, value: V): Boolean {
        val oldSize = size
        val newRoot = root.o(
            key?.hashCode() ?: 0,
            key,
            value,
            0,
            this
        )
        root = newRoot ?: s_2.e
        // size has a private setter, so this is true only if root.o changed it through updateSize.
        return oldSize != size
    }
}
