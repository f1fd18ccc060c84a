/*
 * Returns either the owner activity's default view-model factory or its view-model store as a
 * Kotlin Function0, chosen by the mode fixed at construction. invoke() picks factory() or store(),
 * and each of those asks the owner again on every call, so the result reflects the activity's
 * current state.
 */
package app.activitycallbacks;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.activity.ComponentActivity;

public final class ActivityViewModelProvider extends Lambda implements Function0 {
   public final ComponentActivity owner;
   /**
    * Even values from 0 to 12 make invoke() return the factory. Odd values, and any value outside
    * 0 to 12, fall to the default and return the store. For example, mode 6 gives the factory but
    * mode 14 gives the store.
    */
   public final int mode;

   public ActivityViewModelProvider(ComponentActivity owner, int mode) {
      super(0);
      this.mode = mode;
      this.owner = owner;
   }

   @Override
   public Object invoke() {
      int mode = this.mode;
      switch (mode) {
         case 0:
            return this.factory();
         case 1:
            return this.store();
         case 2:
            return this.factory();
         case 3:
            return this.store();
         case 4:
            return this.factory();
         case 5:
            return this.store();
         case 6:
            return this.factory();
         case 7:
            return this.store();
         case 8:
            return this.factory();
         case 9:
            return this.store();
         case 10:
            return this.factory();
         case 11:
            return this.store();
         case 12:
            return this.factory();
         default:
            return this.store();
      }
   }

   /**
    * Every branch, the default included, makes the same call, so this returns the factory whatever
    * the mode.
    */
   public final ViewModelProvider.Factory factory() {
      int mode = this.mode;
      ComponentActivity owner = this.owner;
      switch (mode) {
         case 0:
            return owner.getDefaultViewModelProviderFactory();
         case 2:
            return owner.getDefaultViewModelProviderFactory();
         case 4:
            return owner.getDefaultViewModelProviderFactory();
         case 6:
            return owner.getDefaultViewModelProviderFactory();
         case 8:
            return owner.getDefaultViewModelProviderFactory();
         case 10:
            return owner.getDefaultViewModelProviderFactory();
         default:
            return owner.getDefaultViewModelProviderFactory();
      }
   }

   /**
    * As in factory(), all branches make one call, so the store comes back for any mode.
    */
   public final ViewModelStore store() {
      int mode = this.mode;
      ComponentActivity owner = this.owner;
      switch (mode) {
         case 1:
            return owner.getViewModelStore();
         case 3:
            return owner.getViewModelStore();
         case 5:
            return owner.getViewModelStore();
         case 7:
            return owner.getViewModelStore();
         case 9:
            return owner.getViewModelStore();
         case 11:
            return owner.getViewModelStore();
         default:
            return owner.getViewModelStore();
      }
   }
}
