/*
 * Preserves a MutableLiveData and a state object across suspensions of
 * CurrencyRepository.updateTranslations, letting it resume at the saved step after each awaited
 * call.
 */
package app.rates2;

import androidx.lifecycle.MutableLiveData;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LiveDataContinuation extends ContinuationImpl {
   public Object result;
   public MutableLiveData liveData;
   public Object state;
   /**
    * Resume step; OR-ing in Integer.MIN_VALUE keeps these bits and sets only the sign bit.
    */
   public int label;
   public final CurrencyRepository repository;

   public LiveDataContinuation(CurrencyRepository repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   // Stores the resumed value, flags the call as resumed and re-enters the suspending method.
   @Override
   public final Object invokeSuspend(Object resumed) {
      this.result = resumed;
      this.label |= Integer.MIN_VALUE;
      return this.repository.updateTranslations(null, this);
   }
}
