// Stand-in for Play Core's ResultReceiver handed to PlayCoreDialogWrapperActivity.
package purchase;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import tasks.TaskSource;

/** Whatever the dialog answers, the review flow is complete. */
public final class PurchaseResultReceiver extends ResultReceiver {
    public final TaskSource taskSource;

    public PurchaseResultReceiver(Handler handler, TaskSource taskSource) {
        super(handler);
        this.taskSource = taskSource;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        taskSource.setResult(null);
    }
}
