package z0;

import java.util.HashSet;
import java.util.List;
import java.util.Objects;

/**
 * Holds a list of topics; two instances are equal when they hold the same topics in any order.
 */
public final class b_2 {

    public final List a;

    /**
     * The list is stored as given, not copied, so later changes to it affect equals and hashCode.
     */
    public b_2(List topics) {
        checks.Checks.checkNotNullParameter("topics", topics);
        this.a = topics;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof b_2)) return false;
        List previousTopics = a;
        int n = previousTopics.size();
        b_2 otherTopicList = (b_2) other;
        int nOther = otherTopicList.a.size();
        // Equal size plus equal sets is enough, so duplicate counts are ignored: [x, x, y] equals
        // [x, y, y].
        if (n != nOther) return false;
        HashSet oldTopicSet = new HashSet(previousTopics);
        HashSet newTopicSet = new HashSet(otherTopicList.a);
        return checks.Checks.areEqual(oldTopicSet, newTopicSet);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(new HashSet(a));
    }

    @Override
    public final String toString() {
        return "Topics=" + a;
    }
}
