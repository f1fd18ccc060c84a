// Stand-in for Google Mobile Ads' AdOverlayInfoParcel.
package com.google.android.gms.ads.internal.overlay;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;

import adclient.AdClickListener;
import overlay.LauncherIntentInfo;

import com.google.android.gms.internal.ads.Hk;

/** No ad ever opens an overlay here; the parcel carries only what the launch code reads. */
public final class AdOverlayInfoParcel implements Parcelable {
    /** Overlay type; 4 opens the launcher intent directly. */
    public int Q;
    /** Overlay listener; null when the launcher intent is used. */
    public Object I;
    public AdClickListener H;
    public Hk a0;
    public AdWebView J;
    public LauncherIntentInfo G;
    public Object O;
    public VersionInfo S;

    /** The ad's web view, as far as the overlay asks it. */
    public interface AdWebView {
        Activity getActivity();
    }

    /** The SDK's version info parcel. */
    public static final class VersionInfo {
        /** Whether the client jar is used. */
        public boolean J;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Only Q is written and no CREATOR is defined, so this parcel cannot be read back the way
        // the library's overlay parcel is.
        out.writeInt(Q);
    }
}
