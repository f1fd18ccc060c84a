package app.rates;

import app.cache.WidgetCurrencyEntity;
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

  public java.util.List<WidgetCurrencyEntity> getCurrenciesForWidget(final int widgetId) {
    // Rows are ordered by sort. The statement takes exactly one argument, widget_id at index 1,
    // and QueryCallable variant 17 reads the result.
    final String _sql = "SELECT * FROM widget_currency WHERE widget_id = ? ORDER BY sort";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, widgetId);
    final QueryCallable _callable = new QueryCallable(this, _statement, 17);
    return _callable.call();
  }

  public void update(final WidgetCurrencyEntity currency) {
    __db.runInTransaction(() -> {
      __updateAdapter.handle(currency);
    });
  }

  /**
   * Makes the given currencies, in their order and with their sort, the whole list of the widget.
   */
  public void insertSorted(final int widgetId, final java.util.List<WidgetCurrencyEntity> currencies) {
    __db.runInTransaction(() -> {
      new BaseUpdateTask(this, widgetId, 0).run();
      __insertAdapter.insertAll(currencies);
    });
  }

  /**
   * Takes symbol off the widget.
   */
  public void delete(final int widgetId, final String symbol) {
    new WidgetCurrencyDeleteTask(this, widgetId, symbol, 1).run();
  }

  /**
   * Makes symbol the widget's base currency, which removes the base flag from the others; the
   * caller holds the transaction that joins both writes.
   */
  public void remove(final int widgetId, final String symbol) {
    new BaseUpdateTask(this, widgetId, 1).run();
    new WidgetCurrencyDeleteTask(this, widgetId, symbol, 0).run();
  }

}
