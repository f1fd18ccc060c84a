// Stand-in for Google Mobile Ads' internal singleton (zzu) and its exception reporter.
package m2;

public final class l_2 {
    public static final l_2 A = new l_2();

    public final Reporter g = new Reporter();

    private l_2() {
    }

    /** No crash reports are sent from here: a report is accepted and dropped. */
    public static final class Reporter {
        public void h(String where, Throwable error) {
        }
    }
}
