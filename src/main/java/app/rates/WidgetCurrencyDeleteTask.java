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

  public final G4.j_2 run() {
    G4.j_2 unit = G4.j_2.a;
    D0.B_2 db = dao.__db;
    switch (classId) {
      case 0: {
        m.d_2 sharedStatement = dao.setBaseStatement;
        H0.i_2 statement = sharedStatement.c();
        statement.K(1, widgetId);
        statement.O(symbol, 2);
        try {
          db.c();
          try {
            statement.r();
            // Reached only if r() did not throw. j() and then q() follow on every path.
            db.o();
          } finally {
            db.j();
          }
        } finally {
          sharedStatement.q(statement);
        }
        return unit;
      }
      default: {
        m.d_2 sharedStatement = dao.deleteBySymbolStatement;
        H0.i_2 statement = sharedStatement.c();
        statement.K(1, widgetId);
        statement.O(symbol, 2);
        try {
          db.c();
          try {
            statement.r();
            db.o();
          } finally {
            db.j();
          }
        } finally {
          sharedStatement.q(statement);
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
