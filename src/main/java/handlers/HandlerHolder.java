/*
 * Created when the class loads, the handler posts work to the main looper from any thread.
 */
package handlers;

import android.os.Handler;
import android.os.Looper;

/**
 * The shared main-thread Handler.
 */
public final class HandlerHolder {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private HandlerHolder() {
    }
}
