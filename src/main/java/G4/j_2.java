package G4;

/**
 * kotlin.Unit under its obfuscated name: the one value that a function without a result returns.
 */
public final class j_2 {
    public static final j_2 a = new j_2();

    private j_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
