/*
 * Public state of a fixed-size circular buffer: the array, its length as the capacity, the start
 * index and the element count.
 */
package containers;

/**
 * Fixed-capacity circular buffer (Kotlin's RingBuffer): {@code size} elements stored from
 * {@code startIndex}, wrapping at {@code capacity}.
 */
public final class RingBuffer {
    public final Object[] elements;
    public final int capacity;
    public int startIndex;
    public int size;

    /** Holds the first {@code filledSize} slots of {@code elements} as its contents. */
    public RingBuffer(Object[] elements, int filledSize) {
        this.elements = elements;
        this.capacity = elements.length;
        // startIndex stays 0, so with a 5-slot array and filledSize 3, slots 0 to 2 hold elements
        // and two slots are free.
        this.size = filledSize;
    }

    public int getSize() {
        return this.size;
    }
}
