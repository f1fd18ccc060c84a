/*
 * Sets the last_update of one widget to a given value, in a transaction of its own. It uses the
 * shared statement in a WidgetCurrencyRepository's eighth field and the database in its first
 * field.
 */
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
    Object sharedStatement = dao.eighth;
    Object db = dao.first;
    sqlite.Statement statement = ((sql.SharedStatement) sharedStatement).acquire();
    // Parameter 1 takes the timestamp and parameter 2 the widget id; both are bound before the
    // transaction opens.
    statement.bindLong(1, lastUpdate);
    statement.bindLong(2, widgetId);
    try {
      ((room.RoomDatabase) db).beginTransaction();
      try {
        statement.executeUpdateDelete();
        ((room.RoomDatabase) db).setTransactionSuccessful();
      } finally {
        ((room.RoomDatabase) db).endTransaction();
      }
    } finally {
      ((sql.SharedStatement) dao.eighth).release(statement);
    }
    // Returns Unit; the count of changed rows from executeUpdateDelete() is not passed on.
    return kotlin.Unit.INSTANCE;
  }
}
