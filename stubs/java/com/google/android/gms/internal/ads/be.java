// Stand-in for Google Mobile Ads' ISignalGeneratorCreator.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface be extends IInterface {
}
