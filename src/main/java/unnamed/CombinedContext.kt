/*
 * Stores a coroutine context as a chain of nodes, each holding one element and a left context with
 * the rest. Lookups and removal walk leftward from the newest element, while fold and toString
 * visit elements oldest first.
 */
package unnamed

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import kotlin.coroutines.EmptyCoroutineContext

class CombinedContext(
    val element: Element,
    val left: CoroutineContext
) : CoroutineContext, Serializable {
    override fun <E : Element> get(key: Key<E>): E? {
        var cur = this
        while (true) {
            // Each node's element is checked newest first, and the lookup ends at the innermost
            // left context that is not a chain node.
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    override fun minusKey(key: Key<*>): CoroutineContext {
        // If this node's element matches the key, dropping it leaves just the left side.
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // An unchanged left side returns this node without allocating a copy, and an emptied
            // left side collapses the node to its lone element.
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    override fun hashCode() = left.hashCode() + element.hashCode()

    /**
     * Order is ignored: chains are equal when they have the same size and every element of one is
     * found by key in the other, matching the order-free sum in hashCode.
     */
    override fun equals(other: Any?) = this === other || other is CombinedContext &&
            other.size() == size() && other.containsAll(this)

    override fun toString() = "[${fold("") { acc, element -> if (acc.isEmpty()) acc+element else "$acc, $element" }}]"

    private fun size(): Int {
        var cur = this
        // Counting starts at 2 because the last node's left side is itself one element.
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    private fun contains(element: Element): Boolean = this[element.key] == element

    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (!contains(cur.element)) {
                return false
            }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                // The end of the chain is a single element and is checked last.
                return contains(next as Element)
            }
        }
    }

    override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
        operation(left.fold(initial, operation), element)
}
