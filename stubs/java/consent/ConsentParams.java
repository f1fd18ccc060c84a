// Stand-in for UMP's ConsentRequestParameters (also seen as requests.ConsentRequest and consentapi.RequestParameters).
package consent;

public final class ConsentParams {
    public boolean underAge;
    public Object debugSettings;
    public String testDeviceInfo;
}
