// Stand-in for a Firebase measurement flag group's interface.
package com.google.android.gms.internal.measurement;

public interface s3_2 {
}
