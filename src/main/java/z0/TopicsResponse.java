/*
 * A list of topics compared as a set: equals first requires equal sizes, then equal distinct
 * contents, and hashCode depends only on the distinct contents. Equal objects therefore always
 * share a hash.
 */
package z0;

import java.util.HashSet;
import java.util.List;
import java.util.Objects;

/**
 * Holds a list of topics; two instances are equal when they hold the same topics in any order.
 */
public final class TopicsResponse {

    public final List topics;

    /**
     * The list is stored as given, not copied, so later changes to it affect equals and hashCode.
     */
    public TopicsResponse(List topics) {
        checks.Checks.checkNotNullParameter("topics", topics);
        this.topics = topics;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TopicsResponse)) return false;
        List previousTopics = topics;
        // A cheap size check rejects most unequal lists before any set is built.
        int n = previousTopics.size();
        TopicsResponse otherTopicList = (TopicsResponse) other;
        int nOther = otherTopicList.topics.size();
        // Equal size plus equal sets is enough, so duplicate counts are ignored: [x, x, y] equals
        // [x, y, y].
        if (n != nOther) return false;
        HashSet oldTopicSet = new HashSet(previousTopics);
        HashSet newTopicSet = new HashSet(otherTopicList.topics);
        return checks.Checks.areEqual(oldTopicSet, newTopicSet);
    }

    @Override
    public final int hashCode() {
        // Objects.hash with one argument gives 31 + the set's hash, so lists holding the same
        // distinct topics hash the same whatever their order. [x, x, y] and [x, y] share a hash
        // but are unequal because their sizes differ.
        return Objects.hash(new HashSet(topics));
    }

    @Override
    public final String toString() {
        return "Topics=" + topics;
    }
}
