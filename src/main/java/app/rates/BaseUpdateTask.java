package app.rates;

import java.util.concurrent.Callable;

/**
 * Runs a statement bound to a single widget id inside a transaction.
 */
public final class BaseUpdateTask implements Callable {
  /**
   * 0 deletes every currency of the widget and 1 clears is_base for it, and both need a
   * WidgetCurrencyDaoImpl. Any other value runs a WidgetCurrencyRepository's deleteStatement.
   */
  public final int classId;

  public final Dao dao;

  public final int widgetId;

  public BaseUpdateTask(final Dao dao, final int widgetId, final int classId) {
    this.classId = classId;
    this.dao = dao;
    this.widgetId = widgetId;
  }

  public final G4.j_2 run() {
    G4.j_2 unit = G4.j_2.a;
    switch (classId) {
      case 0: {
        WidgetCurrencyDaoImpl widgetCurrencyDao = (WidgetCurrencyDaoImpl) dao;
        m.d_2 sharedStatement = widgetCurrencyDao.deleteByWidgetStatement;
        H0.i_2 statement = sharedStatement.c();
        statement.K(1, widgetId);
        try {
          widgetCurrencyDao.__db.c();
          try {
            statement.r();
            // o() runs only when r() returned normally. j() runs on every path, and q() gives the
            // statement back after j().
            widgetCurrencyDao.__db.o();
          } finally {
            widgetCurrencyDao.__db.j();
          }
        } finally {
          sharedStatement.q(statement);
        }
        return unit;
      }
      case 1: {
        WidgetCurrencyDaoImpl widgetCurrencyDao = (WidgetCurrencyDaoImpl) dao;
        m.d_2 sharedStatement = widgetCurrencyDao.setNotBaseStatement;
        H0.i_2 statement = sharedStatement.c();
        statement.K(1, widgetId);
        try {
          widgetCurrencyDao.__db.c();
          try {
            statement.r();
            widgetCurrencyDao.__db.o();
          } finally {
            widgetCurrencyDao.__db.j();
          }
        } finally {
          sharedStatement.q(statement);
        }
        return unit;
      }
      default: {
        WidgetCurrencyRepository repository = (WidgetCurrencyRepository) dao;
        H0.i_2 statement = ((m.d_2) repository.deleteStatement).c();
        statement.K(1, widgetId);
        try {
          ((D0.B_2) repository.__db).c();
          try {
            statement.r();
            ((D0.B_2) repository.__db).o();
          } finally {
            ((D0.B_2) repository.__db).j();
          }
        } finally {
          ((m.d_2) repository.deleteStatement).q(statement);
        }
        return unit;
      }
    }
  }

  @Override
  public final Object call() {
    run();
    return G4.j_2.a;
  }
}
