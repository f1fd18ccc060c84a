/*
 * Abstract base with two operations; Present is the subclass here that holds a value.
 */
package G3;

/**
 * An optional value (Guava's Optional): isPresent() says whether a value is present, get() returns
 * it.
 */
public abstract class Optional {

    public abstract boolean isPresent();

    public abstract Object get();
}
