/*
 * Value type for a topics request, keyed on the SDK name and the record flag. The constructor
 * rejects a null name, so equals and hashCode can use it without null checks.
 */
package z0;

public final class TopicsRequest {
    public final String adsSdkName;

    public final boolean shouldRecordObservation;

    public TopicsRequest(String adsSdkName, boolean shouldRecordObservation) {
        // The check runs before any field is set, so an object with a null name is never built.
        checks.Checks.checkNotNullParameter("adsSdkName", adsSdkName);
        this.adsSdkName = adsSdkName;
        this.shouldRecordObservation = shouldRecordObservation;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TopicsRequest)) return false;
        TopicsRequest otherTopicsRequest = (TopicsRequest) other;
        return checks.Checks.areEqual(this.adsSdkName, otherTopicsRequest.adsSdkName)
            && this.shouldRecordObservation == otherTopicsRequest.shouldRecordObservation;
    }

    /**
     * Same result as 31 * adsSdkName.hashCode() + Boolean.hashCode(shouldRecordObservation), so it agrees with equals on both
     * fields.
     */
    @Override
    public final int hashCode() {
        // 1231 and 1237 are Boolean.hashCode's values for true and false. Example: a name "a"
        // (hash 97) with true gives 97 * 31 + 1231 = 4238.
        return (this.adsSdkName.hashCode() * 31) + (this.shouldRecordObservation ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "GetTopicsRequest: adsSdkName=" + this.adsSdkName + ", shouldRecordObservation=" + this.shouldRecordObservation;
    }
}
