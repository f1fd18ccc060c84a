/*
 * Declares only getValue; implementations decide how and when the value is produced.
 */
package G4;

/**
 * kotlin.Lazy: a value computed on first use.
 */
public interface Lazy {
    Object getValue();
}
