/*
 * A value type for one topic: equals, hashCode and toString all cover the same three fields, so
 * instances can be compared and used as set or map keys, as TopicsResponse does.
 */
package z0;

import h.G_2;

/**
 * A topic with its taxonomy version, model version and topic code.
 */
public final class Topic {
    public final long modelVersion;

    public final int topicId;

    public final long taxonomyVersion;

    /**
     * The arguments arrive as topicId, taxonomyVersion, modelVersion, not in the order of the
     * fields.
     */
    public Topic(int topicId, long taxonomyVersion, long modelVersion) {
        this.taxonomyVersion = taxonomyVersion;
        this.modelVersion = modelVersion;
        this.topicId = topicId;
    }

    @Override
    public final boolean equals(Object other) {
        // Same reference first, then type, then all three fields. A null or foreign argument fails
        // the type check.
        if (this == other) return true;
        if (!(other instanceof Topic)) return false;
        Topic otherTopic = (Topic) other;
        return this.taxonomyVersion == otherTopic.taxonomyVersion
            && this.modelVersion == otherTopic.modelVersion
            && this.topicId == otherTopic.topicId;
    }

    /**
     * Each long is folded to an int as Long.hashCode does, then combined with 31 as the
     * multiplier. It covers the same three fields as equals.
     */
    @Override
    public final int hashCode() {
        long t = this.taxonomyVersion;
        int result = (int) (t ^ (t >>> 32));
        long m = this.modelVersion;
        // Worked example: taxonomyVersion 1, modelVersion 2, topicId 3 gives result 1, then (1 *
        // 31 + 2) * 31 + 3 = 33 * 31 + 3 = 1026. Int overflow wraps silently, which hashing
        // allows.
        return (((result * 31) + (int) (m ^ (m >>> 32))) * 31) + this.topicId;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TaxonomyVersion=");
        sb.append(this.taxonomyVersion);
        sb.append(", ModelVersion=");
        sb.append(this.modelVersion);
        sb.append(", TopicCode=");
        return strings.StringConcat.concat("Topic { ", G_2.i(sb, this.topicId, " }"));
    }
}
