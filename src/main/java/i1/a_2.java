package i1;

import androidx.work.Logger;

/** ConstraintTrackingWorker's log tag under R8's name. */
public final class a_2 {
    public static final String a = Logger.tagWithPrefix("ConstraintTrkngWrkr");

    private a_2() {
    }
}
