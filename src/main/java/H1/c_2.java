package H1;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

/**
 * Glide's VideoDecoder.MediaInitializer: points a retriever or an extractor at
 * the data.
 */
public interface c_2 {
    void h(MediaMetadataRetriever retriever, Object data);

    void n(MediaExtractor extractor, Object data) throws IOException;
}
