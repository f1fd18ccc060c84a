package app.ui2;

import theme.ThemedView;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class BaseConstraintLayout extends ConstraintLayout implements ThemedView {
   public static final int DEFAULT_VALUE = 0;

   /**
    * The attributes argument is null, so no XML attributes reach ConstraintLayout.
    */
   protected BaseConstraintLayout(Context context) {
      super(context, null);
   }
}
