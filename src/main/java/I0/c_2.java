package I0;

/**
 * Glide's SizeReadyCallback; nothing calls it here.
 */
public interface c_2 {
}
