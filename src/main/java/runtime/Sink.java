/*
 * consume does nothing, so a call keeps an expression evaluated while discarding its value.
 */
package runtime;

/**
 * Takes a value that compiled code reads only for the read's side effect (such as advancing an
 * iterator) and drops it.
 */
public final class Sink {

    private Sink() {
    }

    public static void consume(Object value) {
    }
}
