package I0;

/**
 * Glide's SizeReadyCallback under its R8 name; nothing calls it here.
 */
public interface c_2 {
}
