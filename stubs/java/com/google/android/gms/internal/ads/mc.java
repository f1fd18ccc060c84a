// Stand-in for Google Mobile Ads' IAdOverlayCreator.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface mc extends IInterface {
}
