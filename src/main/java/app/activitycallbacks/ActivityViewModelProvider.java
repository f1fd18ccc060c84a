package app.activitycallbacks;

import androidx.lifecycle.m0_2;
import androidx.lifecycle.q0_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import activitycompat.BaseComponentActivity;

/**
 * Supplies the owner's default ViewModel factory or its ViewModel store, depending on the mode.
 */
public final class ActivityViewModelProvider extends Lambda implements Function0 {
   public final BaseComponentActivity owner;
   public final int mode;

   public ActivityViewModelProvider(BaseComponentActivity owner, int mode) {
      super(0);
      this.mode = mode;
      this.owner = owner;
   }

   /**
    * Even values 0 to 12 return the factory. Every other value, including negatives and anything
    * above 12, returns the store, so mode 14 gives the store.
    */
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
    * Every branch returns the same default factory, so the mode only matters in invoke.
    */
   public final m0_2 factory() {
      int mode = this.mode;
      BaseComponentActivity owner = this.owner;
      switch (mode) {
         case 0:
            return owner.getDefaultFactory();
         case 2:
            return owner.getDefaultFactory();
         case 4:
            return owner.getDefaultFactory();
         case 6:
            return owner.getDefaultFactory();
         case 8:
            return owner.getDefaultFactory();
         case 10:
            return owner.getDefaultFactory();
         default:
            return owner.getDefaultFactory();
      }
   }

   /**
    * Every branch returns the owner's model store, whatever the mode.
    */
   public final q0_2 store() {
      int mode = this.mode;
      BaseComponentActivity owner = this.owner;
      switch (mode) {
         case 1:
            return owner.getModelStore();
         case 3:
            return owner.getModelStore();
         case 5:
            return owner.getModelStore();
         case 7:
            return owner.getModelStore();
         case 9:
            return owner.getModelStore();
         case 11:
            return owner.getModelStore();
         default:
            return owner.getModelStore();
      }
   }
}
