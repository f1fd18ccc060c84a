package app.activitycallbacks;

import androidx.lifecycle.CallbackLambda;

import kotlin.jvm.functions.Function1;

/**
 * Holds one menu callback, which the constructor receives as an CallbackLambda.
 */
public final class CallbackHolder {
   public final Function1 callback;

   public CallbackHolder(CallbackLambda callback) {
      this.callback = callback;
   }
}
