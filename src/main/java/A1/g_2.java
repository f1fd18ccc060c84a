package A1;

/**
 * A Glide interface whose only member here, k, drops a size callback.
 */
public interface g_2 {
    void k(I0.c_2 callback);
}
