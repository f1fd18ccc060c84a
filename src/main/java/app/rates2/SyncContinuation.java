package app.rates2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
   public Object result;
   public Object state;
   public int index;
   public int label;
   public final CurrencyRepository repository;

   public SyncContinuation(CurrencyRepository repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   // Stores the resumed value, flags the call as resumed and re-enters the suspending method.
   @Override
   public final Object invokeSuspend(Object resumed) {
      this.result = resumed;
      this.label |= Integer.MIN_VALUE;
      // The id passed on re-entry is always 0, so the actual value has to come from the index
      // field.
      return this.repository.refreshRatesFor(0, this);
   }
}
