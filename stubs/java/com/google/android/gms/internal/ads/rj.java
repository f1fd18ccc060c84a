// Stand-in for a Mobile Ads internal; the app only passes it along.
package com.google.android.gms.internal.ads;

public class rj {
}
