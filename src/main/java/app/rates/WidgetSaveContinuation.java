/*
 * Keeps the state of a suspended DaoTransactions.saveWidgets call and calls that method again with
 * itself once resumed.
 */
package app.rates;

import transactions.DaoTransactions;

import java.util.List;

public final class WidgetSaveContinuation extends ContinuationImpl {
  public CurrencyDao dao;

  public List widgets;

  public Object result;

  public int labelState;

  public WidgetSaveContinuation(final kotlin.coroutines.Continuation $completion) {
    super($completion);
  }

  @Override
  public final Object invokeSuspend(final Object $result) {
    this.result = $result;
    // Sets the sign bit of labelState after storing the result.
    this.labelState |= Integer.MIN_VALUE;
    return DaoTransactions.saveWidgets(null, null, this);
  }
}
