package app.rates;

import android.os.CancellationSignal;

import callables.QueryCallable;

/**
 * Data access object for the currencies attached to each widget.
 */
public final class WidgetCurrencyDaoImpl implements Dao {

  public final room.RoomDatabase __db;

  public final WidgetCurrencyInsertAdapter __insertAdapter;

  public final WidgetCurrencyUpdateAdapter __updateAdapter;

  public final WidgetCurrencyStatement deleteByWidgetStatement;

  public final WidgetCurrencyStatement setNotBaseStatement;

  public final WidgetCurrencyStatement setBaseStatement;

  public final WidgetCurrencyStatement deleteBySymbolStatement;

  /**
   * The tasks rely on this variant mapping: deleteByWidgetStatement 0, setNotBaseStatement 1,
   * setBaseStatement 2, deleteBySymbolStatement 3. Reassigning a variant changes which SQL
   * BaseUpdateTask or WidgetCurrencyDeleteTask runs.
   */
  public WidgetCurrencyDaoImpl(final room.RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapter = new WidgetCurrencyInsertAdapter(__db, 0);
    new WidgetCurrencyInsertAdapter(__db, 1);
    new WidgetCurrencyInsertAdapter(__db, 2);
    new WidgetCurrencyUpdateAdapter(__db, 0);
    this.__updateAdapter = new WidgetCurrencyUpdateAdapter(__db, 1);
    this.deleteByWidgetStatement = new WidgetCurrencyStatement(__db, 0);
    this.setNotBaseStatement = new WidgetCurrencyStatement(__db, 1);
    this.setBaseStatement = new WidgetCurrencyStatement(__db, 2);
    this.deleteBySymbolStatement = new WidgetCurrencyStatement(__db, 3);
  }

  public Object getCurrenciesForWidget(final int widgetId, final L4.c_2 $completion) {
    // Rows are ordered by sort. The statement takes exactly one argument, widget_id at index 1,
    // and QueryCallable variant 17 reads the result.
    final String _sql = "SELECT * FROM widget_currency WHERE widget_id = ? ORDER BY sort";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, widgetId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    final QueryCallable _callable = new QueryCallable(this, _statement, 17);
    return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, _callable, $completion);
  }

}
