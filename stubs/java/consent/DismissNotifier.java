// Stand-in for UMP's runnable that tells a form-dismiss listener the form is done (code says which early exit posted it).
package consent;

import consentapi.FormDismissListener;

public final class DismissNotifier implements Runnable {
    public final FormDismissListener listener;
    public final int code;

    public DismissNotifier(FormDismissListener listener, int code) {
        this.listener = listener;
        this.code = code;
    }

    @Override
    public void run() {
        listener.onConsentFormDismissed();
    }
}
