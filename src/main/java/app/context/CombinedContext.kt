/*
 * Implements a coroutine context as a left-leaning chain: each node holds one element plus
 * everything added before it, and the innermost left is a plain element rather than another node.
 * Lookup, equality and size walk that chain in loops, while fold and minusKey recurse into left.
 */
package app.context

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element as ContextElement
import kotlin.coroutines.CoroutineContext.Key as ContextKey
import kotlin.coroutines.EmptyCoroutineContext

internal class CombinedContext(
    private val element: ContextElement,
    private val left: CoroutineContext
) : CoroutineContext, Serializable {

    /**
     * Searches from the most recently added element leftwards and hands the last step to the
     * terminal element's own get.
     */
    override fun <E : ContextElement> get(key: ContextKey<E>): E? {
        var current: CoroutineContext = this
        while (true) {
            val result = (current as CombinedContext).element.get(key)
            if (result != null) return result

            val next = current.left
            if (next !is CombinedContext) {
                return next.get(key)
            }
            current = next
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CombinedContext) return false
        return other.size() == this.size() && containsAll(other)
    }

    override fun hashCode(): Int {
        return left.hashCode() + element.hashCode()
    }

    override fun plus(context: CoroutineContext): CoroutineContext {
        return if (context === EmptyCoroutineContext) this else context.fold<CoroutineContext>(this, ContextCombiner.CONTEXT_FOLD as (CoroutineContext, ContextElement) -> CoroutineContext)
    }

    override fun minusKey(key: ContextKey<*>): CoroutineContext {
        // Returning left on a match, and this itself when nothing below changed, keeps identity
        // for unchanged contexts; a left reduced to empty collapses to the bare element, so the
        // chain never ends in EmptyCoroutineContext.
        if (this.element.get(key) != null) return this.left
        val newLeft = this.left.minusKey(key)
        return when {
            newLeft === this.left -> this
            newLeft === EmptyCoroutineContext -> this.element
            else -> CombinedContext(this.element, newLeft)
        }
    }

    override fun <R> fold(initial: R, operation: Function2<R, ContextElement, R>): R {
        // Folds left first, so operation sees elements from oldest to newest.
        return operation.invoke(this.left.fold(initial, operation), this.element)
    }

    override fun toString(): String {
        return "[" + fold("", ContextCombiner.STRING_FOLD) + "]"
    }

    private fun size(): Int {
        // Starts at 2 for this element and the terminal one; e.g. C over (B over A) counts 2, then
        // 3 for the inner node, stopping at A.
        var count = 2
        var current: CoroutineContext = left
        while (current is CombinedContext) {
            count++
            current = current.left
        }
        return count
    }

    // Checks that every element of this context is present in the given one
    private fun containsAll(other: CombinedContext): Boolean {
        var current: CombinedContext = this
        while (true) {
            if (other.get(current.element.key) != current.element) return false
            val next = current.left
            if (next !is CombinedContext) {
                return other.get((next as ContextElement).key) == next
            }
            current = next
        }
    }
}
