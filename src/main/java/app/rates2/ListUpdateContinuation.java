/*
 * Keeps the list, a counter and the repository for CurrencyRepository.addCurrency while it is
 * suspended, then resumes it when the awaited result arrives.
 */
package app.rates2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.ArrayList;

public final class ListUpdateContinuation extends ContinuationImpl {
   public ArrayList list;
   public Object result;
   public CurrencyRepository savedRepository;
   public int index;
   public int label;
   public final CurrencyRepository repository;

   public ListUpdateContinuation(CurrencyRepository repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   // Stores the resumed value, flags the call as resumed and re-enters the suspending method.
   @Override
   public final Object invokeSuspend(Object resumed) {
      // The awaited value is stored before re-entry so the method can read it from result.
      this.result = resumed;
      this.label |= Integer.MIN_VALUE;
      return this.repository.addCurrency(null, this);
   }
}
