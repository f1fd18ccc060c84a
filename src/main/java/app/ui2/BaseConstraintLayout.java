package app.ui2;

import theme.ThemedView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class BaseConstraintLayout extends ConstraintLayout implements ThemedView {
   public static final int DEFAULT_VALUE = 0;

   /**
    * Both super arguments are null, so no context or XML attributes reach ConstraintLayout.
    */
   protected BaseConstraintLayout() {
      super(null, null);
   }
}
