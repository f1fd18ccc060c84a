// Stand-in for Google Mobile Ads' RequestConfiguration.
package mobileads;

public final class RequestConfiguration {
    /** TAG_FOR_CHILD_DIRECTED_TREATMENT_UNSPECIFIED. */
    public int childDirectedState = -1;
    /** TAG_FOR_UNDER_AGE_OF_CONSENT_UNSPECIFIED. */
    public int underAgeOfConsent = -1;
}
