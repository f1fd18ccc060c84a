/*
 * Finishes an InterstitialActivity with a stored result code and Intent once one of its two
 * callbacks runs. c also puts an "ad_showed" extra set to true into the result Intent. b ignores
 * its b_2 argument and passes the stored Intent unchanged.
 */
package app.activitycallbacks;

import android.content.Intent;

import g2.t_2;
import T0.b_2;

public final class AdResultCallback extends t_2 {
    public final InterstitialActivity activity;
    public final int resultCode;
    public final Intent resultIntent;

    public AdResultCallback(InterstitialActivity interstitialActivity, int resultCode, Intent intent) {
        this.activity = interstitialActivity;
        this.resultCode = resultCode;
        this.resultIntent = intent;
    }

    @Override
    public final void b(b_2 error) {
        InterstitialActivity interstitialActivity = this.activity;
        interstitialActivity.setResult(this.resultCode, this.resultIntent);
        interstitialActivity.finish();
    }

    @Override
    public final void c() {
        Intent intent = this.resultIntent;
        if (intent == null) {
            intent = new Intent();
        }
        // When no Intent was stored, a new one is created to carry the extra, so the caller still
        // receives the flag.
        intent.putExtra("ad_showed", true);
        InterstitialActivity interstitialActivity = this.activity;
        interstitialActivity.setResult(this.resultCode, intent);
        interstitialActivity.finish();
    }
}
