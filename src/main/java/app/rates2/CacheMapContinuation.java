/*
 * Keeps the working values of CurrencyRepository.updateRates across suspensions, namely the entry
 * list, the map being filled and the current entry. A resumed call can then pick up at the step
 * recorded in label.
 */
package app.rates2;

import app.cache.CurrencyEntity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class CacheMapContinuation extends ContinuationImpl {
   public ArrayList entries;
   public Object result;
   public LinkedHashMap map;
   public CurrencyRepository savedRepository;
   public CurrencyEntity entry;
   /**
    * Lower bits hold the resume step, and invokeSuspend adds the sign bit on top of them.
    */
   public int label;
   public final CurrencyRepository repository;

   public CacheMapContinuation(CurrencyRepository repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   // Stores the resumed value, flags the call as resumed and re-enters the suspending method.
   @Override
   public final Object invokeSuspend(Object resumed) {
      this.result = resumed;
      this.label |= Integer.MIN_VALUE;
      return this.repository.updateRates(null, this);
   }
}
