package i1;

import androidx.work.Logger;

/** ConstraintTrackingWorker's log tag. */
public final class a_2 {
    public static final String a = Logger.tagWithPrefix("ConstraintTrkngWrkr");

    private a_2() {
    }
}
