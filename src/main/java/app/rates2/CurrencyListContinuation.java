/*
 * Carries CurrencyRepository.initCurrencies across suspensions. The base and target currencies, a
 * currency code, a list and the input object stay in fields while the call waits, and
 * invokeSuspend restarts it at label.
 */
package app.rates2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.ArrayList;
import sk.zallarix.converter.api.ApiResponse;

public final class CurrencyListContinuation extends ContinuationImpl {
   public ApiResponse.Currency baseCurrency;
   public String code;
   public Object input;
   public ArrayList list;
   public Object result;
   public CurrencyRepository savedRepository;
   public int label;
   public final CurrencyRepository repository;
   public ApiResponse.Currency targetCurrency;

   public CurrencyListContinuation(CurrencyRepository repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   // Stores the resumed value, flags the call as resumed and re-enters the suspending method.
   @Override
   public final Object invokeSuspend(Object resumed) {
      this.result = resumed;
      this.label |= Integer.MIN_VALUE;
      // initCurrencies receives only this continuation, so its other working values travel in the
      // fields above.
      return this.repository.initCurrencies(this);
   }
}
