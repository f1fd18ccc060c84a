package app.rates;

import app.cache.WidgetEntity;

import java.util.concurrent.Callable;

/**
 * Inserts or updates a single widget row inside a transaction.
 */
public final class WidgetInsertTask implements Callable {
  public final int classId;

  public final WidgetCurrencyRepository dao;

  public final WidgetEntity entity;

  public WidgetInsertTask(final WidgetCurrencyRepository dao, final WidgetEntity entity,
      final int classId) {
    this.classId = classId;
    this.dao = dao;
    this.entity = entity;
  }

  /**
   * 0 inserts through third (INSERT OR IGNORE) and returns the value from executeInsert() boxed as a Long. Any other
   * value updates through sixth (UPDATE) and returns Unit.
   */
  @Override
  public final Object call() {
    switch (classId) {
      case 0: {
        room.RoomDatabase db = (room.RoomDatabase) dao.first;
        db.beginTransaction();
        Long rowId;
        try {
          database.StatementAdapter adapter = (database.StatementAdapter) dao.third;
          sqlite.Statement statement = adapter.acquire();
          long insertedId;
          try {
            adapter.bind(statement, entity);
            insertedId = statement.executeInsert();
          } finally {
            // release() runs before setTransactionSuccessful(), so an exception while binding or
            // executing skips it and goes straight to endTransaction().
            adapter.release(statement);
          }
          rowId = insertedId;
          db.setTransactionSuccessful();
        } finally {
          db.endTransaction();
        }
        return rowId;
      }
      default: {
        room.RoomDatabase db = (room.RoomDatabase) dao.first;
        db.beginTransaction();
        try {
          ((database.StatementAdapter) dao.sixth).handle(entity);
          db.setTransactionSuccessful();
        } finally {
          db.endTransaction();
        }
        return kotlin.Unit.INSTANCE;
      }
    }
  }
}
