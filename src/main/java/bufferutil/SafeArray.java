/*
 * Fields are set once; the array is stored by reference, not copied, so its bytes can still
 * change.
 */
package bufferutil;

/**
 * Glide ByteBufferUtil's view of a buffer's backing array: the array, where the buffer starts in
 * it and the buffer's limit.
 */
public final class SafeArray {
    public final byte[] array;
    public final int offset;
    public final int limit;

    public SafeArray(byte[] array, int offset, int limit) {
        this.array = array;
        this.offset = offset;
        this.limit = limit;
    }
}
