// Stand-in for Google Mobile Ads' IOfflineUtilsCreator.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface gc extends IInterface {
}
