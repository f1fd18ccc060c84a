package G4;

/**
 * kotlin.Lazy under its obfuscated name: a value computed on first use.
 */
public interface Lazy {
    Object getValue();
}
