package app.activitycallbacks;

import androidx.lifecycle.h0_2;

import kotlin.jvm.functions.Function1;

/**
 * Holds one menu callback, which the constructor receives as an h0_2.
 */
public final class CallbackHolder {
   public final Function1 callback;

   public CallbackHolder(h0_2 callback) {
      this.callback = callback;
   }
}
