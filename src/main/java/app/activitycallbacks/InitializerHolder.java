/*
 * Wraps ResetAction.NOOP_ACTION as a Kotlin FunctionAdapter, so holders compare by their delegate
 * function. The constructor always stores the same action, so all instances share one hashCode.
 */
package app.activitycallbacks;

import checks.Checks;

import kotlin.jvm.internal.FunctionAdapter;

import core.types.FunctionType;

import kotlin.jvm.functions.Function0;

public final class InitializerHolder implements FunctionAdapter {
   public final Function0 initializer;

   public InitializerHolder() {
      ResetAction action = ResetAction.NOOP_ACTION;
      this.initializer = action;
   }

   @Override
   public FunctionType getFunctionDelegate() {
      return this.initializer;
   }

   @Override
   public boolean equals(Object other) {
      boolean isEqual = false;
      // Equality needs the other object to be an InitializerHolder whose delegate matches by
      // Checks.areEqual. Any other type gives false.
      if (other instanceof InitializerHolder) {
         if (other instanceof FunctionAdapter) {
            FunctionType function = ((FunctionAdapter)other).getFunctionDelegate();
            isEqual = Checks.areEqual(this.initializer, function);
         }

         if (isEqual) {
            return true;
         }
      }

      return false;
   }

   @Override
   public int hashCode() {
      return this.initializer.hashCode();
   }
}
