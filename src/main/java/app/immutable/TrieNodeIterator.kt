/*
 * Iterates a trie's elements depth first, keeping one TrieNodeCursor per level in the
 * caller-supplied path array, with index marking the level whose cursor yields the next element.
 * The constructor points path[0] at the root and calls advance, so hasNext is correct before the
 * first next call. Each next takes the current cursor's element and then advances again.
 */
package app.immutable

import java.util.NoSuchElementException

internal abstract class TrieNodeIterator<E>(
    rootNode: TrieNode<E>,
    path: Array<TrieNodeCursor>
) : Iterator<E> {
    private var index: Int = 0
    private val path: Array<TrieNodeCursor>
    private var hasMoreItems: Boolean

    init {
        val buffer: Array<Any?> = rootNode.buffer
        val size: Int = Integer.bitCount(rootNode.bitmap) * 2
        this.path = path
        hasMoreItems = true
        this.path[0].reset(buffer, size, 0)
        index = 0
        advance()
    }

    fun advance() {
        if (path[index].hasNext()) {
            return
        }
        // Walks from the current level back toward the root. At each level it first tries to
        // descend; if that fails, it steps this level once and retries. Otherwise it moves the
        // parent forward and clears this level before going up.
        for (trailIndex in index downTo 0) {
            var leafIndex = findNextLeaf(trailIndex)
            if (leafIndex == -1 && path[trailIndex].hasNextKey()) {
                path[trailIndex].moveToNextIndex()
                leafIndex = findNextLeaf(trailIndex)
            }
            if (leafIndex != -1) {
                this.index = leafIndex
                return
            }
            if (trailIndex > 0) {
                path[trailIndex - 1].moveToNextIndex()
            }
            path[trailIndex].reset(TrieNode.EMPTY.buffer, 0, 0)
        }
        hasMoreItems = false
    }

    fun findNextLeaf(currentIndex: Int): Int {
        if (path[currentIndex].hasNext()) {
            return currentIndex // A leaf was found neatly
        }
        if (path[currentIndex].hasNextKey()) {
            var nextNode: TrieNode<E> =
                path[currentIndex].currentNode() as TrieNode<E>

            // on the deepest level the whole buffer of the node is used as data
            if (currentIndex == 6) {
                path[currentIndex + 1].reset(nextNode.buffer, nextNode.buffer.size, 0)
            } else {
                val size: Int = Integer.bitCount(nextNode.bitmap) * 2
                val buffer: Array<Any?> = nextNode.buffer
                path[currentIndex + 1].reset(buffer, size, 0)
            }
            return findNextLeaf(currentIndex + 1)
        }
        return -1
    }

    final override fun hasNext(): Boolean = hasMoreItems

    override fun next(): E {
        if (!hasMoreItems) {
            throw NoSuchElementException()
        }
        val result = path[index].next() as E
        advance()
        return result
    }
}
