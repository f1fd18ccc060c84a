package Y1;

/**
 * A provider interface: get() makes or returns the value.
 */
public interface b_2 {
    Object get();
}
