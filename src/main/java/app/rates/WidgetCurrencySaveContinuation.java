/*
 * Keeps the state of a suspended DaoTransactions.saveCurrency call and calls that method again
 * with itself as the continuation on resume.
 */
package app.rates;

import app.cache.CurrencyEntity;
import transactions.DaoTransactions;

public final class WidgetCurrencySaveContinuation extends ContinuationImpl {
  public CurrencyDao dao;

  public CurrencyEntity currency;

  public Object result;

  public int labelState;

  public WidgetCurrencySaveContinuation(final kotlin.coroutines.Continuation $completion) {
    super($completion);
  }

  @Override
  public final Object invokeSuspend(final Object $result) {
    this.result = $result;
    // Sets the top bit of labelState after storing the result.
    this.labelState |= Integer.MIN_VALUE;
    return DaoTransactions.saveCurrency(null, null, this);
  }
}
