package Z4;

import coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * kotlinx.coroutines.Dispatchers under its obfuscated name: b is IO.
 */
public final class H_2 {
    public static final CoroutineDispatcher b = Dispatchers.IO;

    private H_2() {
    }
}
