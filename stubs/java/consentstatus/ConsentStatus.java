// Stand-in for UMP's ConsentInformation.ConsentStatus.
package consentstatus;

public enum ConsentStatus {
    UNKNOWN, NOT_REQUIRED, REQUIRED, OBTAINED
}
