package app.rates;

import java.util.concurrent.Callable;

/**
 * Task to update the last update timestamp for a widget.
 */
public final class WidgetLastUpdateTask implements Callable {
  public final WidgetCurrencyRepository dao;

  public final long lastUpdate;

  public final int widgetId;

  public WidgetLastUpdateTask(final WidgetCurrencyRepository dao, final long lastUpdate,
      final int widgetId) {
    this.dao = dao;
    this.lastUpdate = lastUpdate;
    this.widgetId = widgetId;
  }

  @Override
  public final Object call() {
    final WidgetCurrencyRepository dao = this.dao;
    Object sharedStatement = dao.lastUpdateStatement;
    Object db = dao.__db;
    H0.i_2 statement = ((m.d_2) sharedStatement).c();
    // lastUpdate is bound at index 1 and widgetId at index 2. The statement text must keep that
    // placeholder order, or the id is written as the timestamp.
    statement.K(1, lastUpdate);
    statement.K(2, widgetId);
    try {
      ((D0.B_2) db).c();
      try {
        statement.r();
        ((D0.B_2) db).o();
      } finally {
        ((D0.B_2) db).j();
      }
    } finally {
      ((m.d_2) dao.lastUpdateStatement).q(statement);
    }
    return G4.j_2.a;
  }
}
