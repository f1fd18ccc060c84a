// Stand-in for a Mobile Ads internal that R8 renamed here; the app only passes it along.
package com.google.android.gms.internal.ads;

public class Uj {
}
