package app.activitycallbacks;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import activitycompat.BaseComponentActivity;

import viewmodel.ModelExtras;

/**
 * Supplies the owner's default creation extras. The mode is stored, but every value yields the
 * same result.
 */
public final class ActivityExtrasProvider extends Lambda implements Function0 {
   public final BaseComponentActivity owner;
   public final int mode;

   public ActivityExtrasProvider(BaseComponentActivity owner, int mode) {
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

   /**
    * Every branch, including the default for unknown modes, returns getDefaultExtras.
    */
   public final ModelExtras extras() {
      int mode = this.mode;
      BaseComponentActivity owner = this.owner;
      switch (mode) {
         case 0:
            return owner.getDefaultExtras();
         case 1:
            return owner.getDefaultExtras();
         case 2:
            return owner.getDefaultExtras();
         case 3:
            return owner.getDefaultExtras();
         case 4:
            return owner.getDefaultExtras();
         case 5:
            return owner.getDefaultExtras();
         default:
            return owner.getDefaultExtras();
      }
   }
}
