/*
 * Adapts a no-argument function to the SDK's initialization-complete listener, so it can wait in
 * the setting manager's pending list. The status is ignored.
 */
package app.ads;

import kotlin.jvm.functions.Function0;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class ContinuationHolder implements OnInitializationCompleteListener {

    public final Function0 continuation;

    public ContinuationHolder(Function0 continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {
        continuation.invoke();
    }
}
