package ranges;

import kotlin.ranges.RangesKt;

/** Kotlin's range helpers (kotlin.ranges.RangesKt). */
public final class Ranges {

    private Ranges() {
    }

    /** {@code value} clamped to [min, max]; throws when min is greater than max. */
    public static int coerceIn(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
