package ranges;

/** Range of ints from {@code first} to {@code last} inclusive (Kotlin's IntRange). */
public final class IndexRange extends IndexProgression {

    public IndexRange(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }

    public boolean contains(int value) {
        return this.first <= value && value <= this.last;
    }

    /** As Kotlin prints a range, e.g. "0..4". */
    @Override
    public String toString() {
        return this.first + ".." + this.last;
    }
}
