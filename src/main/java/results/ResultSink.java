package results;

/**
 * Glide's ResourceTranscoder as R8 merged it into ConverterAppDelegate (toByteArrayResult).
 */
public interface ResultSink {
}
