/*
 * Wraps a binder, its interface descriptor and a code as an AdManager by passing them to the
 * superclass.
 */
package ads;

import android.os.IBinder;

import com.google.android.gms.internal.ads.D5_2;

public final class AdManagerProxy extends D5_2 implements AdManager {
    public AdManagerProxy(final IBinder binder, final String descriptor, final int code) {
        super(binder, descriptor, code);
    }
}
