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
   * 0 inserts through __insertAdapter and returns the value from U() boxed as a Long. Any other
   * value updates through __updateAdapter and returns G4.j_2.a.
   */
  @Override
  public final Object call() {
    switch (classId) {
      case 0: {
        D0.B_2 db = (D0.B_2) dao.__db;
        db.c();
        Long rowId;
        try {
          D0.f_2 adapter = (D0.f_2) dao.__insertAdapter;
          H0.i_2 statement = adapter.c();
          long insertedId;
          try {
            adapter.t(statement, entity);
            insertedId = statement.U();
          } finally {
            // q() releases the statement before o(), so an exception while binding or executing
            // skips o() and goes straight to j().
            adapter.q(statement);
          }
          rowId = insertedId;
          db.o();
        } finally {
          db.j();
        }
        return rowId;
      }
      default: {
        D0.B_2 db = (D0.B_2) dao.__db;
        db.c();
        try {
          ((D0.f_2) dao.__updateAdapter).u(entity);
          db.o();
        } finally {
          db.j();
        }
        return G4.j_2.a;
      }
    }
  }
}
