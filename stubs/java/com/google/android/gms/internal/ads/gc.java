// Stand-in for Google Mobile Ads' IOfflineUtilsCreator, which R8 renamed here.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface gc extends IInterface {
}
