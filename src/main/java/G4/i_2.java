package G4;

/**
 * Marks a lazy value (h_2, k_2) whose initializer has not run yet.
 */
public final class i_2 {
    public static final i_2 a = new i_2();

    private i_2() {
    }
}
