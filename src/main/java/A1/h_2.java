package A1;

/**
 * Glide's Lifecycle: d adds a listener, f removes one.
 */
public interface h_2 {
    void d(j_2 listener);

    void f(j_2 listener);
}
