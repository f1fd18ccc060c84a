/*
 * One static slot for a reusable byte array, shared by the whole process; each swap of it is
 * atomic.
 */
package bufferutil;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Glide ByteBufferUtil's shared temporary buffer, which the library keeps private.
 */
public final class BufferUtils {
    public static final AtomicReference<byte[]> BUFFER_REF = new AtomicReference<>();

    private BufferUtils() {
    }
}
