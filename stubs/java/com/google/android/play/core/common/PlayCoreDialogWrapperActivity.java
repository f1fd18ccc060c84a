// Stand-in for Play Core's PlayCoreDialogWrapperActivity: it shows nothing and reports the flow complete.
package com.google.android.play.core.common;

import android.app.Activity;
import android.os.Bundle;
import android.os.ResultReceiver;

public final class PlayCoreDialogWrapperActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ResultReceiver receiver = getIntent().getParcelableExtra("result_receiver");
        if (receiver != null) {
            // Replies at once; Play Core first runs the flow.
            receiver.send(0, new Bundle());
        }
        finish();
    }
}
