// Stand-in for OMID's AdSessionContext (an HTML ad session's partner, web view and script).
package adsession;

import android.webkit.WebView;

import com.google.android.gms.internal.ads.Cv;
import com.google.android.gms.internal.ads.U7;

public final class IncludedViewBinding {
    public final U7 partner;
    public final WebView webView;
    public final String customReferenceData;
    public final String contentUrl;
    public final Cv type;

    /**
     * Stores its arguments unchecked; OMID's factory rejects a null partner or web view.
     */
    public IncludedViewBinding(U7 partner, WebView webView, String customReferenceData, String contentUrl, Cv type) {
        this.partner = partner;
        this.webView = webView;
        this.customReferenceData = customReferenceData;
        this.contentUrl = contentUrl;
        this.type = type;
    }
}
