/*
 * Wraps one DaoTransactions call on a WidgetCurrencyDaoImpl as a function of its continuation, so
 * the call can be started later with only a Continuation.
 */
package app.rates;

import kotlin.jvm.functions.Function1;
import transactions.DaoTransactions;

import java.util.List;

public final class WidgetCurrencyLambda implements Function1 {
  public final int classId;

  public final WidgetCurrencyDaoImpl dao;

  public final int widgetId;

  public final Object argument;

  public WidgetCurrencyLambda(final WidgetCurrencyDaoImpl dao, final int widgetId, final Object argument,
      final int classId) {
    this.classId = classId;
    this.dao = dao;
    this.widgetId = widgetId;
    this.argument = argument;
  }

  @Override
  public final Object invoke(final Object p1) {
    // classId 0 needs argument to be the symbol String and calls setBaseCurrency. Any other value
    // needs a List and calls saveCurrencies. A wrong type throws ClassCastException.
    switch (classId) {
      case 0: {
        String symbol = (String) argument;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) p1;
        return DaoTransactions.setBaseCurrency(dao, widgetId, symbol, continuation);
      }
      default: {
        List list = (List) argument;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) p1;
        return DaoTransactions.saveCurrencies(dao, widgetId, list, continuation);
      }
    }
  }
}
