package A1;

/**
 * Glide's LifecycleListener under its R8 name; j is onStart.
 */
public interface j_2 {
    void j();
}
