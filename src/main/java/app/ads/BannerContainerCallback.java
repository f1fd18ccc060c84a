/*
 * Hides the banner's container view when its ad fails to load. Other load events keep the base
 * listener's behaviour.
 */
package app.ads;

import app.util2.AppUtils;

import android.view.ViewGroup;

import mobileads.AdLoadListener;
import mobileads.LoadError;

public final class BannerContainerCallback extends AdLoadListener {

    public final ViewGroup group;

    public BannerContainerCallback(ViewGroup container) {
        this.group = container;
    }

    @Override
    public final void onAdFailedToLoad(LoadError loadError) {
        AppUtils.hideView(group);
    }
}
