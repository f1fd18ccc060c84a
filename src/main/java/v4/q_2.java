/*
 * Holds the h_2 passed to its constructor in the final field a.
 */
package v4;

import Y.h_2;

/**
 * A library class, not identified: SwitchFactory kind 8 builds it around the
 * Y.h_2 that the lambda captured.
 */
public final class q_2 {
    public final h_2 a;

    public q_2(h_2 a) {
        this.a = a;
    }
}
