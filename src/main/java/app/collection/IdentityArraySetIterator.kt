/*
 * Walks the set's values array in order, stopping at size, not array length.
 */
package app.collection

class IdentityArraySetIterator(private val set: IdentityArraySet) : Iterator<Any> {
    private var index = 0
    override fun hasNext() = index < set.size
    override fun next() = set.values[index++] as Any
}
