package z0;

public final class a_2 {
    public final String a;

    public final boolean b;

    public a_2(String adsSdkName, boolean shouldRecordObservation) {
        checks.Checks.checkNotNullParameter("adsSdkName", adsSdkName);
        this.a = adsSdkName;
        this.b = shouldRecordObservation;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof a_2)) return false;
        a_2 otherTopicsRequest = (a_2) other;
        return checks.Checks.areEqual(this.a, otherTopicsRequest.a)
            && this.b == otherTopicsRequest.b;
    }

    /**
     * Same result as 31 * a.hashCode() + Boolean.hashCode(b), so it agrees with equals on both
     * fields.
     */
    @Override
    public final int hashCode() {
        return (this.a.hashCode() * 31) + (this.b ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "GetTopicsRequest: adsSdkName=" + this.a + ", shouldRecordObservation=" + this.b;
    }
}
