/*
 * Supplies a ComponentActivity's default view-model creation extras as a Kotlin no-argument
 * function, so code that expects a Function0 can fetch them lazily. invoke() forwards to extras(),
 * which reads the extras from the owner each time it is called, not at construction.
 */
package app.activitycallbacks;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class ActivityExtrasProvider extends Lambda implements Function0 {
   public final ComponentActivity owner;
   /**
    * Selects a switch branch in invoke() and extras(). Every branch, the default included, makes
    * the same call, so the returned extras never depend on this value.
    */
   public final int mode;

   public ActivityExtrasProvider(ComponentActivity owner, int mode) {
      // Arity 0 for the Lambda base, matching Function0.
      super(0);
      this.mode = mode;
      this.owner = owner;
   }

   @Override
   public Object invoke() {
      int mode = this.mode;
      switch (mode) {
         case 0:
            return this.extras();
         case 1:
            return this.extras();
         case 2:
            return this.extras();
         case 3:
            return this.extras();
         case 4:
            return this.extras();
         case 5:
            return this.extras();
         default:
            return this.extras();
      }
   }

   public final CreationExtras extras() {
      int mode = this.mode;
      ComponentActivity owner = this.owner;
      switch (mode) {
         case 0:
            return owner.getDefaultViewModelCreationExtras();
         case 1:
            return owner.getDefaultViewModelCreationExtras();
         case 2:
            return owner.getDefaultViewModelCreationExtras();
         case 3:
            return owner.getDefaultViewModelCreationExtras();
         case 4:
            return owner.getDefaultViewModelCreationExtras();
         case 5:
            return owner.getDefaultViewModelCreationExtras();
         default:
            return owner.getDefaultViewModelCreationExtras();
      }
   }
}
