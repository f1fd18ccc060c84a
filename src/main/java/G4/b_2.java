package G4;

public final class b_2 implements Comparable {

    public static final b_2 H = new b_2();

    public final int G;

    public b_2() {
        if (new ranges.IndexRange(0, 255, 1).contains(1) && new ranges.IndexRange(0, 255, 1).contains(9) && new ranges.IndexRange(0, 255, 1).contains(10)) {
            // Packs one byte per component: (1<<16)+(9<<8)+10 = 65536+2304+10 = 67850.
            this.G = (1 << 16) + (9 << 8) + 10;
            return;
        }
        throw new IllegalArgumentException("Version components are out of range: 1.9.10".toString());
    }

    @Override
    public int compareTo(Object other) {
        b_2 version = (b_2) other;
        checks.Checks.checkNotNullParameter("other", version);
        // The only constructor always stores 67850, so this is always 0.
        return this.G - version.G;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof b_2)) {
            other = null;
        }
        b_2 version = (b_2) other;
        return version != null && this.G == version.G;
    }

    @Override
    public int hashCode() {
        return this.G;
    }

    @Override
    public String toString() {
        return "1.9.10";
    }
}
