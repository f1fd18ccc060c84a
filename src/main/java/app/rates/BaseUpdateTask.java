/*
 * Runs one write that takes only a widget id, inside a transaction of its own, with classId
 * picking the statement. 0 deletes every widget_currency row of the widget, 1 sets is_base to 0 on
 * all of them, and any other value runs the statement in a WidgetCurrencyRepository's seventh
 * field on its first database. Each branch follows the same steps: acquire the shared statement,
 * bind the id, begin, execute, mark success, end the transaction, then release the statement.
 * WidgetCurrencyDaoImpl uses 0 to clear a widget's list before insertSorted inserts the new one,
 * and uses 1 before remove sets the new base.
 */
package app.rates;

import java.util.concurrent.Callable;

/**
 * Runs a statement bound to a single widget id inside a transaction.
 */
public final class BaseUpdateTask implements Callable {
  /**
   * Selects the branch in run() and also fixes the type dao must have. 0 and 1 cast it to
   * WidgetCurrencyDaoImpl, and any other value casts it to WidgetCurrencyRepository, so a mismatch
   * throws ClassCastException before any statement is acquired.
   */
  public final int classId;

  public final Dao dao;

  public final int widgetId;

  public BaseUpdateTask(final Dao dao, final int widgetId, final int classId) {
    this.classId = classId;
    this.dao = dao;
    this.widgetId = widgetId;
  }

  public final kotlin.Unit run() {
    switch (classId) {
      case 0: {
        WidgetCurrencyDaoImpl widgetCurrencyDao = (WidgetCurrencyDaoImpl) dao;
        sql.SharedStatement sharedStatement = widgetCurrencyDao.deleteByWidgetStatement;
        sqlite.Statement statement = sharedStatement.acquire();
        statement.bindLong(1, widgetId);
        try {
          widgetCurrencyDao.__db.beginTransaction();
          try {
            statement.executeUpdateDelete();
            // setTransactionSuccessful() runs only when the statement ran normally. endTransaction()
            // runs on every path, and release() gives the statement back after it.
            widgetCurrencyDao.__db.setTransactionSuccessful();
          } finally {
            widgetCurrencyDao.__db.endTransaction();
          }
        } finally {
          sharedStatement.release(statement);
        }
        return kotlin.Unit.INSTANCE;
      }
      case 1: {
        WidgetCurrencyDaoImpl widgetCurrencyDao = (WidgetCurrencyDaoImpl) dao;
        // Same steps as case 0; only the shared statement differs.
        sql.SharedStatement sharedStatement = widgetCurrencyDao.setNotBaseStatement;
        sqlite.Statement statement = sharedStatement.acquire();
        statement.bindLong(1, widgetId);
        try {
          widgetCurrencyDao.__db.beginTransaction();
          try {
            statement.executeUpdateDelete();
            widgetCurrencyDao.__db.setTransactionSuccessful();
          } finally {
            widgetCurrencyDao.__db.endTransaction();
          }
        } finally {
          sharedStatement.release(statement);
        }
        return kotlin.Unit.INSTANCE;
      }
      default: {
        // Reaches the repository through casts, so first must hold a room.RoomDatabase and seventh
        // a sql.SharedStatement.
        WidgetCurrencyRepository repository = (WidgetCurrencyRepository) dao;
        sqlite.Statement statement = ((sql.SharedStatement) repository.seventh).acquire();
        statement.bindLong(1, widgetId);
        try {
          ((room.RoomDatabase) repository.first).beginTransaction();
          try {
            statement.executeUpdateDelete();
            ((room.RoomDatabase) repository.first).setTransactionSuccessful();
          } finally {
            ((room.RoomDatabase) repository.first).endTransaction();
          }
        } finally {
          ((sql.SharedStatement) repository.seventh).release(statement);
        }
        return kotlin.Unit.INSTANCE;
      }
    }
  }

  @Override
  public final Object call() {
    // Drops run()'s value and returns kotlin.Unit itself, so a Callable caller gets the same
    // object for every classId.
    run();
    return kotlin.Unit.INSTANCE;
  }
}
