/*
 * Declares the two calls an encoder answers: which strategy it uses, and whether writing the data
 * to the file worked.
 */
package n1;

import com.bumptech.glide.load.Options;

import java.io.File;

/**
 * Glide's ResourceEncoder: e is getEncodeStrategy (as an int), i writes the data
 * to a file and says whether that worked.
 */
public interface m_2 {
    int e(Options options);

    boolean i(Object data, File file, Options options);
}
