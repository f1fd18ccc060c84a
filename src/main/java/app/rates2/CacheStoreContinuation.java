/*
 * Saves the state of WidgetRepository.insertAndTrim between suspensions, including the entry being
 * stored and a counter, so it can continue after each awaited step.
 */
package app.rates2;

import app.cache.WidgetCurrencyEntity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CacheStoreContinuation extends ContinuationImpl {
   public Object result;
   public WidgetRepository savedCache;
   public WidgetCurrencyEntity entry;
   /**
    * Counter kept across suspensions, so a resumed call keeps its count instead of starting again
    * from zero.
    */
   public int index;
   public int label;
   public final WidgetRepository cache;

   public CacheStoreContinuation(WidgetRepository cache, Continuation completion) {
      super(completion);
      this.cache = cache;
   }

   // Stores the resumed value, flags the call as resumed and re-enters the suspending method.
   @Override
   public final Object invokeSuspend(Object resumed) {
      this.result = resumed;
      this.label |= Integer.MIN_VALUE;
      return this.cache.insertAndTrim((WidgetCurrencyEntity)null, 0, this);
   }
}
