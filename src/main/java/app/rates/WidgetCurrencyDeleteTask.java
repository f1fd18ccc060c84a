package app.rates;

import java.util.concurrent.Callable;

/**
 * Runs a statement bound to a widget id and a symbol inside a transaction:
 * either marking that currency as the base or removing it from the widget.
 */
public final class WidgetCurrencyDeleteTask implements Callable {
  /**
   * 0 runs setBaseStatement and any other value runs deleteBySymbolStatement. Both bind widgetId
   * at 1 and symbol at 2, matching the placeholder order.
   */
  public final int classId;

  public final WidgetCurrencyDaoImpl dao;

  public final int widgetId;

  public final String symbol;

  public WidgetCurrencyDeleteTask(final WidgetCurrencyDaoImpl dao, final int widgetId,
      final String symbol, final int classId) {
    this.classId = classId;
    this.dao = dao;
    this.widgetId = widgetId;
    this.symbol = symbol;
  }

  public final kotlin.Unit run() {
    room.RoomDatabase db = dao.__db;
    switch (classId) {
      case 0: {
        sql.SharedStatement sharedStatement = dao.setBaseStatement;
        sqlite.Statement statement = sharedStatement.acquire();
        statement.bindLong(1, widgetId);
        statement.bindString(symbol, 2);
        try {
          db.beginTransaction();
          try {
            statement.executeUpdateDelete();
            // Reached only if the statement did not throw. endTransaction() and release() follow.
            db.setTransactionSuccessful();
          } finally {
            db.endTransaction();
          }
        } finally {
          sharedStatement.release(statement);
        }
        return kotlin.Unit.INSTANCE;
      }
      default: {
        sql.SharedStatement sharedStatement = dao.deleteBySymbolStatement;
        sqlite.Statement statement = sharedStatement.acquire();
        statement.bindLong(1, widgetId);
        statement.bindString(symbol, 2);
        try {
          db.beginTransaction();
          try {
            statement.executeUpdateDelete();
            db.setTransactionSuccessful();
          } finally {
            db.endTransaction();
          }
        } finally {
          sharedStatement.release(statement);
        }
        return kotlin.Unit.INSTANCE;
      }
    }
  }

  @Override
  public final Object call() {
    run();
    return kotlin.Unit.INSTANCE;
  }
}
