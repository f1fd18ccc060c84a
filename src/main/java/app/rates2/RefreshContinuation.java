package app.rates2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {
   public Object result;
   public CurrencyRepository savedRepository;
   public int label;
   public final CurrencyRepository repository;

   public RefreshContinuation(CurrencyRepository repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   // Stores the resumed value, flags the call as resumed and re-enters the suspending method.
   @Override
   public final Object invokeSuspend(Object resumed) {
      this.result = resumed;
      // OR keeps the low bits, so a label of 1 reads 0x80000001 afterwards, and applying it again
      // changes nothing.
      this.label |= Integer.MIN_VALUE;
      return this.repository.refreshAllRates(this);
   }
}
