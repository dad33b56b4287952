/*
 * Abstract iterator over a trie of TrieNode objects. It keeps a stack of per-level iterators in an
 * array, where slot index+1 holds the child of slot index. The constructor loads the root into
 * slot 0 and calls advance, which leaves currentIndex on the slot that yields next. Each next call
 * takes a value from that slot and then advances again. hasMore turns false once every level back
 * to 0 has been tried.
 */
package collections.immutable.iterator

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeBaseIterator

abstract class TrieNodeIterator<K, V, T>(root: TrieNode<K, V>, val iterators: Array<TrieNodeBaseIterator<K, V, T>>) : Iterator<T> {

    var hasMore: Boolean = true

    /**
     * Represents index of the current iterator in the [iterators] array.
     */
    var currentIndex: Int = 0

    init {
        iterators[0].d(root.d, root.g() * 2)
        currentIndex = 0
        advance()
    }

    fun currentKey(): K {
        if (!hasMore) {
            throw NoSuchElementException()
        }
        val iterator = iterators[currentIndex]
        return iterator.a[iterator.c] as K
    }

    fun advance() {
        if (iterators[currentIndex].b())
            return

        val prevIndex = currentIndex
        // Walks back from the current depth toward the root and tries to descend again at each
        // level. A level that finds nothing moves its parent's c forward and has d called with
        // TrieNode.e.d and 0 before the loop moves up.
        for (index in prevIndex downTo 0) {
            var leafIndex = seekLeaf(index)
            if (leafIndex == -1 && iterators[index].c()) {
                iterators[index].c()
                ++iterators[index].c
                leafIndex = seekLeaf(index)
            }
            if (leafIndex != -1) {
                currentIndex = leafIndex
                return
            }
            if (index > 0) {
                iterators[index - 1].c()
                ++iterators[index - 1].c
            }
            iterators[index].d(TrieNode.e.d, 0)
        }
        hasMore = false
    }

    /**
     * Recursive descent. It returns this index when b() is true here, and otherwise steps into the
     * child node at position c and tries one level deeper. A result of -1 means nothing was found
     * from this level down.
     */
    fun seekLeaf(index: Int): Int {
        if (iterators[index].b())
            return index

        if (iterators[index].c()) {
            iterators[index].c()
            val currentNode = iterators[index].a[iterators[index].c] as TrieNode<K, V>
            if (index == 6) {
                iterators[index + 1].d(currentNode.d, currentNode.d.size)
            } else {
                iterators[index + 1].d(currentNode.d, currentNode.g() * 2)
            }
            return seekLeaf(index + 1)
        }

        return -1
    }

    override fun hasNext(): Boolean = hasMore

    override fun next(): T {
        if (!hasMore) {
            throw NoSuchElementException()
        }
        val nextValue = iterators[currentIndex].next()
        advance()
        return nextValue
    }

}
