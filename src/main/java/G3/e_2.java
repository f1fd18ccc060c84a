package G3;

/**
 * A supplier of one value (the memoizing suppliers f_2, g_2 and h_2 wrap one).
 */
public interface e_2 {
    Object get();
}
