// Stand-in for Google Mobile Ads' INativeAdViewDelegateCreator.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface e9 extends IInterface {
}
