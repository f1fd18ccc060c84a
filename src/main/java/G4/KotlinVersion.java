/*
 * Represents a single fixed version, 1.9.10. The constructor packs it into one int, and
 * comparison, equality and hash all work on that int. No constructor takes arguments, so every
 * instance, including CURRENT, holds the same packed value.
 */
package G4;

public final class KotlinVersion implements Comparable {

    /**
     * Built once during class initialization by the no-argument constructor.
     */
    public static final KotlinVersion CURRENT = new KotlinVersion();

    public final int version;

    public KotlinVersion() {
        // The range checks test only the constants 1, 9 and 10. When all pass, the field is set
        // and the constructor returns early; otherwise it throws.
        if (new ranges.IndexRange(0, 255, 1).contains(1) && new ranges.IndexRange(0, 255, 1).contains(9) && new ranges.IndexRange(0, 255, 1).contains(10)) {
            // Packs one byte per component: (1<<16)+(9<<8)+10 = 65536+2304+10 = 67850.
            this.version = (1 << 16) + (9 << 8) + 10;
            return;
        }
        throw new IllegalArgumentException("Version components are out of range: 1.9.10".toString());
    }

    @Override
    public int compareTo(Object other) {
        KotlinVersion version = (KotlinVersion) other;
        checks.Checks.checkNotNullParameter("other", version);
        // The only constructor always stores 67850, so this is always 0.
        return this.version - version.version;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KotlinVersion)) {
            // A non-KotlinVersion argument becomes null, so the null check below returns false
            // instead of the cast throwing.
            other = null;
        }
        KotlinVersion version = (KotlinVersion) other;
        return version != null && this.version == version.version;
    }

    @Override
    public int hashCode() {
        // The hash is the packed value itself, 67850 for every instance.
        return this.version;
    }

    @Override
    public String toString() {
        // The fixed text matches the packed components 1, 9 and 10.
        return "1.9.10";
    }
}
