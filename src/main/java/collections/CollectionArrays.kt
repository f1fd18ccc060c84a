/*
 * Copies a collection's elements into an array even when its reported size disagrees with what its
 * iterator yields. Both overloads preallocate from the reported size and fill from the iterator.
 * They grow the array by about half when more elements arrive and trim it to the filled count when
 * fewer do. The second overload reuses the caller's array when it is large enough and marks the
 * end with null.
 */
package collections

import java.lang.reflect.Array as JavaArray

object CollectionArrays {

    /**
     * Shared zero-length result returned for any empty collection, so that case allocates no new
     * array.
     */
    @JvmField
    val EMPTY = arrayOfNulls<Any>(0)

    @JvmStatic
    fun toArray(collection: Collection<*>): Array<Any?> {
        val size = collection.size
        if (size == 0) return EMPTY
        val iterator = collection.iterator()
        if (!iterator.hasNext()) return EMPTY
        var array: Array<Any?> = arrayOfNulls(size)
        var index = 0
        while (true) {
            array[index++] = iterator.next()
            if (index >= array.size) {
                if (!iterator.hasNext()) return array
                // The collection yielded more elements than it reported: grow by about half
                val newSize = (index * 3 + 1).ushr(1)
                // For example, index 10 gives newSize (31 >>> 1) = 15. If index*3+1 overflows,
                // newSize is not above index, and the size jumps to 2147483645 instead.
                val targetSize = if (newSize > index) newSize
                else if (index < 2147483645) 2147483645
                else throw OutOfMemoryError()
                array = array.copyOf(targetSize)
            } else if (!iterator.hasNext()) {
                return array.copyOf(index)
            }
        }
    }

    @JvmStatic
    fun toArray(collection: Collection<*>, template: Array<Any?>): Array<Any?> {
        val size = collection.size
        if (size == 0) {
            var out = template
            if (out.isNotEmpty()) {
                // Nulls the first slot so a caller reading up to the first null sees no elements.
                out[0] = null
            }
            return out
        }

        val iterator = collection.iterator()
        if (!iterator.hasNext()) {
            var out = template
            if (out.isNotEmpty()) {
                out[0] = null
            }
            return out
        }

        @Suppress("UNCHECKED_CAST")
        var array = if (size <= template.size) template
        else JavaArray.newInstance(template.javaClass.componentType, size) as Array<Any?>
        var index = 0
        while (true) {
            array[index++] = iterator.next()
            if (index >= array.size) {
                if (!iterator.hasNext()) return array
                // The collection yielded more elements than it reported: grow by about half
                val newSize = (index * 3 + 1).ushr(1)
                val targetSize = if (newSize > index) newSize
                else if (index < 2147483645) 2147483645
                else throw OutOfMemoryError()
                array = array.copyOf(targetSize)
            } else if (!iterator.hasNext()) {
                if (array === template) {
                    template[index] = null
                    return template
                }
                return array.copyOf(index)
            }
        }
    }
}
