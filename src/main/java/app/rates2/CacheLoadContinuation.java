package app.rates2;

import app.cache.WidgetCurrencyEntity;
import kotlin.coroutines.Continuation;
import L4.c_2;

public final class CacheLoadContinuation extends c_2 {
   public Object result;
   public WidgetRepository savedCache;
   public WidgetCurrencyEntity entry;
   public int label;
   public final WidgetRepository cache;

   public CacheLoadContinuation(WidgetRepository cache, Continuation completion) {
      super(completion);
      this.cache = cache;
   }

   // Stores the resumed value, flags the call as resumed and re-enters the suspending method.
   @Override
   public final Object m(Object resumed) {
      this.result = resumed;
      this.label |= Integer.MIN_VALUE;
      // refreshWidget is re-entered with 0 as its first argument, so entry and savedCache keep the
      // data it needs afterwards.
      return this.cache.refreshWidget(0, this);
   }
}
