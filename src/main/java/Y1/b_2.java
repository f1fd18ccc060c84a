package Y1;

/**
 * A provider interface under its R8 name: get() makes or returns the value.
 */
public interface b_2 {
    Object get();
}
