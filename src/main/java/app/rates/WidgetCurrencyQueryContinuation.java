/*
 * Holds the state of a suspended DaoTransactions.saveCurrencies call and passes itself back to
 * that method when resumed.
 */
package app.rates;

import transactions.DaoTransactions;

import java.util.List;

public final class WidgetCurrencyQueryContinuation extends ContinuationImpl {
  public WidgetCurrencyDaoImpl dao;

  public List symbols;

  public Object result;

  public int labelState;

  public WidgetCurrencyQueryContinuation(final kotlin.coroutines.Continuation $completion) {
    super($completion);
  }

  @Override
  public final Object invokeSuspend(final Object $result) {
    this.result = $result;
    // Saves the resumed value and sets the sign bit of labelState before re-entering.
    this.labelState |= Integer.MIN_VALUE;
    return DaoTransactions.saveCurrencies(null, (int) 0, null, this);
  }
}
