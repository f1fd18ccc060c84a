/*
 * Keeps a shared empty cache holder and a mutable slot for a cached holder.
 */
package coroutines;

import support.CacheHolder;

public abstract class CoroutineSingletons {
    public static final CacheHolder EMPTY = new CacheHolder(null, null, null);
    public static CacheHolder cachedHolder;
}
