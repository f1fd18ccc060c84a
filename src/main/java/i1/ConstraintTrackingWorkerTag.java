/*
 * The tag is built once, at class load, by WorkManager's Logger, which adds its usual prefix.
 */
package i1;

import androidx.work.Logger;

/** ConstraintTrackingWorker's log tag. */
public final class ConstraintTrackingWorkerTag {
    public static final String TAG = Logger.tagWithPrefix("ConstraintTrkngWrkr");

    private ConstraintTrackingWorkerTag() {
    }
}
