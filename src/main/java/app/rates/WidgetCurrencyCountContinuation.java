/*
 * Holds the state of a suspended DaoTransactions.setBaseCurrency call and, when resumed, calls
 * that method again with itself as the continuation.
 */
package app.rates;

import transactions.DaoTransactions;

public final class WidgetCurrencyCountContinuation extends ContinuationImpl {
  public WidgetCurrencyDaoImpl dao;

  public String symbol;

  public int widgetId;

  public Object result;

  public int labelState;

  public WidgetCurrencyCountContinuation(final kotlin.coroutines.Continuation $completion) {
    super($completion);
  }

  @Override
  public final Object invokeSuspend(final Object $result) {
    this.result = $result;
    // Stores the resumed value, then sets the sign bit of labelState before handing this object
    // back.
    this.labelState |= Integer.MIN_VALUE;
    return DaoTransactions.setBaseCurrency(null, (int) 0, null, this);
  }
}
