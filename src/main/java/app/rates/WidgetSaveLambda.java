/*
 * Wraps a DaoTransactions write on a CurrencyDao as a function of its continuation.
 */
package app.rates;

import app.cache.CurrencyEntity;
import kotlin.jvm.functions.Function1;
import transactions.DaoTransactions;

import java.util.List;

public final class WidgetSaveLambda implements Function1 {
  public final int classId;

  public final CurrencyDao dao;

  public final Object argument;

  public WidgetSaveLambda(final CurrencyDao dao, final Object argument, final int classId) {
    this.classId = classId;
    this.dao = dao;
    this.argument = argument;
  }

  @Override
  public final Object invoke(final Object p1) {
    // classId 0 casts argument to a single CurrencyEntity for saveCurrency. Any other value casts
    // it to a List for saveWidgets. argument must match the id, or the call throws
    // ClassCastException.
    switch (classId) {
      case 0: {
        CurrencyEntity currency = (CurrencyEntity) argument;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) p1;
        return DaoTransactions.saveCurrency(dao, currency, continuation);
      }
      default: {
        List list = (List) argument;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) p1;
        return DaoTransactions.saveWidgets(dao, list, continuation);
      }
    }
  }
}
