/*
 * Handles broadcasts in one of two modes fixed at construction: mode 0 clears the shared
 * debug-logging flags under a lock and then reruns ad initialization, while mode 1 reads the HDMI
 * audio plug state and records it in the static field Bv.J.
 */
package ads.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.internal.ads.Bv;

import debug.DebugFlags;
import debug.Logger2;
import initializer.AdsInitializer;

public final class PlugStateReceiver extends BroadcastReceiver {

  public final int mode;

  public PlugStateReceiver() {
    // Mode 1 is not matched by any case, so it falls to the default branch.
    this.mode = 1;
  }

  // The argument is not stored; this constructor only selects the debug-logging mode.
  public PlugStateReceiver(int mode) {
    this.mode = 0;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    switch (mode) {
      case 0:
      {
          // Both flags are cleared while holding DebugFlags.lock, and initialization runs only
          // after the lock is released.
          synchronized (DebugFlags.lock) {
              DebugFlags.enabled = false;
              DebugFlags.pending = false;
              Logger2.log("Ad debug logging enablement is out of date.");
          }
          AdsInitializer.initialize(context);
          break;
      }
      default: {
        int extra;
        // A missing extra reads as -1 and is ignored, and states other than 0 or 1 leave Bv.J
        // unchanged.
        if ("android.media.action.HDMI_AUDIO_PLUG".equals(intent.getAction())
            && (extra = intent.getIntExtra("android.media.extra.AUDIO_PLUG_STATE", -1)) != -1) {
          switch (extra) {
            case 0 : {
              // Unplugged state 0 is stored as 1, and plugged state 1 is stored as 2.
              Bv.J = 1;
              return;
            }
            case 1 : {
              Bv.J = 2;
              return;
            }
          }
        }
        break;
      }
    }
  }
}
