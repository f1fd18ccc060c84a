/*
 * Implementations receive a MediaMetadataRetriever or a MediaExtractor together with the data and
 * point it at that data; only the extractor path may throw IOException.
 */
package H1;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

/**
 * Glide's VideoDecoder.MediaInitializer: points a retriever or an extractor at
 * the data.
 */
public interface MediaInitializer {
    void initializeRetriever(MediaMetadataRetriever retriever, Object data);

    void initializeExtractor(MediaExtractor extractor, Object data) throws IOException;
}
