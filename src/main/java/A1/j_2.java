package A1;

/**
 * Glide's LifecycleListener; j is onStart.
 */
public interface j_2 {
    void j();
}
