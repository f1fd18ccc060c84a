/*
 * Holds the suspended state of WidgetRepository.refreshWidget so the call can pause and later go
 * on where it stopped, with the entry and repository it was working on kept in fields.
 */
package app.rates2;

import app.cache.WidgetCurrencyEntity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CacheLoadContinuation extends ContinuationImpl {
   public Object result;
   public WidgetRepository savedCache;
   public WidgetCurrencyEntity entry;
   /**
    * Step to resume at; OR-ing in Integer.MIN_VALUE sets only the sign bit, so the step value in
    * the lower bits is unchanged.
    */
   public int label;
   public final WidgetRepository cache;

   public CacheLoadContinuation(WidgetRepository cache, Continuation completion) {
      super(completion);
      this.cache = cache;
   }

   // Stores the resumed value, flags the call as resumed and re-enters the suspending method.
   @Override
   public final Object invokeSuspend(Object resumed) {
      this.result = resumed;
      this.label |= Integer.MIN_VALUE;
      return this.cache.refreshWidget(0, this);
   }
}
