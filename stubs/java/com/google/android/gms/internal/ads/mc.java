// Stand-in for Google Mobile Ads' IAdOverlayCreator, which R8 renamed here.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface mc extends IInterface {
}
