// Stand-in for a Firebase measurement flag group's interface, which R8 renamed here.
package com.google.android.gms.internal.measurement;

public interface l3_2 {
}
