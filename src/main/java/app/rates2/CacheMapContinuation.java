package app.rates2;

import app.cache.CurrencyEntity;
import kotlin.coroutines.Continuation;
import L4.c_2;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class CacheMapContinuation extends c_2 {
   public ArrayList entries;
   public Object result;
   public LinkedHashMap map;
   public CurrencyRepository savedRepository;
   public CurrencyEntity entry;
   public int label;
   public final CurrencyRepository repository;

   public CacheMapContinuation(CurrencyRepository repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   // Stores the resumed value, flags the call as resumed and re-enters the suspending method.
   @Override
   public final Object m(Object resumed) {
      this.result = resumed;
      this.label |= Integer.MIN_VALUE;
      // updateRates gets null for its first argument on re-entry, so the values it needs after a
      // suspension must be kept in these fields.
      return this.repository.updateRates(null, this);
   }
}
