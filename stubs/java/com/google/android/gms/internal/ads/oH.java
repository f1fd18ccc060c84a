// Stand-in for Dagger's Provider as Mobile Ads' component uses it.
package com.google.android.gms.internal.ads;

public interface oH {
}
