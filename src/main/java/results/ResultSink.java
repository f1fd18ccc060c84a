/*
 * Declares a single conversion step: take a Resource and its Options, and return the converted
 * Resource.
 */
package results;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

/**
 * Glide's ResourceTranscoder under the name merged into ConverterAppDelegate: turns one
 * resource into another.
 */
public interface ResultSink {
    Resource toByteArrayResult(Resource resource, Options options);
}
