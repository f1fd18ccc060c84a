package ranges;

import kotlin.ranges.IntProgression;

/**
 * Arithmetic progression of ints from {@code first} to {@code last} (inclusive) by {@code step}
 * (Kotlin's IntProgression). {@code last} is the last value actually reached.
 */
public class IndexProgression {
    public final int first;
    public final int last;
    public final int step;

    public IndexProgression(int start, int endInclusive, int step) {
        // Kotlin checks the step and works out the last element reached
        IntProgression progression = IntProgression.Companion.fromClosedRange(start, endInclusive, step);
        this.first = progression.getFirst();
        this.last = progression.getLast();
        this.step = progression.getStep();
    }
}
