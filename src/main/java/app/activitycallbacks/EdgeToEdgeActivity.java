/*
 * Base activity that installs a splash screen before super.onCreate, using Api31SplashInstaller on
 * API 31 and newer and SplashInstaller on older versions. It also holds the billingClient and
 * purchaseResult fields that the billing listeners set and clear.
 */
package app.activitycallbacks;

import android.os.Build;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.V1_2;

import purchase.PurchaseResult;

import androidx.appcompat.app.AppCompatActivity;

import splash.Api31SplashInstaller;
import splash.SplashInstaller;

public abstract class EdgeToEdgeActivity extends AppCompatActivity {
    public V1_2 billingClient;
    public PurchaseResult purchaseResult;

    @Override
    public void onCreate(Bundle bundle) {
        (Build.VERSION.SDK_INT >= 31 ? new Api31SplashInstaller(this) : new SplashInstaller(this)).install();
        super.onCreate(bundle);
    }
}
