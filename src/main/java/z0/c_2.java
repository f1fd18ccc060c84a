package z0;

import h.G_2;

/**
 * A topic with its taxonomy version, model version and topic code.
 */
public final class c_2 {
    public final long b;

    public final int c;

    public final long a;

    /**
     * Arguments arrive as topicId, taxonomyVersion, modelVersion and are stored in c, a and b
     * respectively.
     */
    public c_2(int topicId, long taxonomyVersion, long modelVersion) {
        this.a = taxonomyVersion;
        this.b = modelVersion;
        this.c = topicId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof c_2)) return false;
        c_2 otherTopic = (c_2) other;
        return this.a == otherTopic.a
            && this.b == otherTopic.b
            && this.c == otherTopic.c;
    }

    /**
     * Each long is folded to an int as Long.hashCode does, then combined with 31 as the
     * multiplier. It covers the same three fields as equals.
     */
    @Override
    public final int hashCode() {
        long t = this.a;
        int result = (int) (t ^ (t >>> 32));
        long m = this.b;
        return (((result * 31) + (int) (m ^ (m >>> 32))) * 31) + this.c;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TaxonomyVersion=");
        sb.append(this.a);
        sb.append(", ModelVersion=");
        sb.append(this.b);
        sb.append(", TopicCode=");
        return strings.StringConcat.concat("Topic { ", G_2.i(sb, this.c, " }"));
    }
}
