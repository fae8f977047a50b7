package app.collection

/**
 * A set that tells its members apart by identity (===), not by equals. Members sit in
 * values[0 until size] in the order they were added; IdentityArraySetIterator walks them.
 */
class IdentityArraySet : Iterable<Any> {
    var size = 0
        private set
    var values: Array<Any?> = arrayOfNulls(16)
        private set

    /** Adds value unless that very object is already here; true when it was added. */
    fun add(value: Any): Boolean {
        if (contains(value)) return false
        if (size == values.size) values = values.copyOf(size * 2)
        values[size++] = value
        return true
    }

    operator fun contains(value: Any?): Boolean {
        for (i in 0 until size) if (values[i] === value) return true
        return false
    }

    override fun iterator(): Iterator<Any> = IdentityArraySetIterator(this)
}
