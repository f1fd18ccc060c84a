// Stand-in for UMP's ConsentInformation.PrivacyOptionsRequirementStatus.
package consentapi;

public enum PrivacyOptionsStatus {
    UNKNOWN, NOT_REQUIRED, REQUIRED
}
