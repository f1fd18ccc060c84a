// Stand-in for Dagger's Provider as Mobile Ads' component uses it, which R8 renamed here.
package com.google.android.gms.internal.ads;

public interface oH {
}
