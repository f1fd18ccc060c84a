/*
 * Registers a billing service with Robolectric's package manager and application shadow, so that
 * the bind intent resolves to a component and binding it connects. install must run before the
 * billing manager connects.
 */
package billing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Binder;

/**
 * Installs the stand-in store as Android would find it: a service of com.android.vending that
 * answers the billing bind. Without it the bind resolves nothing and billing is unavailable.
 */
public final class StoreStandIn {
    private StoreStandIn() {
    }

    public static void install(Application app) {
        // The same component serves both as the resolve target and as the bindService key.
        ComponentName service = new ComponentName("com.android.vending", "com.android.vending.billing.InAppBillingService");
        ResolveInfo info = new ResolveInfo();
        info.serviceInfo = new ServiceInfo();
        info.serviceInfo.packageName = service.getPackageName();
        info.serviceInfo.name = service.getClassName();
        Intent bind = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
        // Makes the action-plus-package bind intent resolve to this service.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(bind, info);
        // Binding this component then connects with an empty Binder.
        shadowOf(app).setComponentNameAndServiceForBindService(service, new Binder());
    }
}
