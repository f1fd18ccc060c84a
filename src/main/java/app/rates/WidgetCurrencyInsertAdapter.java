/*
 * Supplies the SQL and the bindings for inserting one widget_currency row, with classId choosing
 * how a conflict is handled. 0 aborts the statement, 1 skips the row, and any other value replaces
 * the existing row. WidgetCurrencyDaoImpl keeps the classId 0 instance as its __insertAdapter,
 * which insertSorted uses.
 */
package app.rates;

import app.cache.WidgetCurrencyEntity;

public final class WidgetCurrencyInsertAdapter extends database.StatementAdapter {
  public final int classId;

  public WidgetCurrencyInsertAdapter(final room.RoomDatabase __db, final int classId) {
    super(__db, 1);
    this.classId = classId;
  }

  @Override
  public final String createQuery() {
    switch (classId) {
      case 0:
      // nullif(?, 0) turns an id of 0 into NULL, so an entity with id 0 is stored without an
      // explicit id, while any other id, such as 12, is written as given.
      return "INSERT OR ABORT INTO `widget_currency` (`id`,`widget_id`,`symbol`,`sort`,`is_base`) VALUES (nullif(?, 0),?,?,?,?)";
      case 1:
      return "INSERT OR IGNORE INTO `widget_currency` (`id`,`widget_id`,`symbol`,`sort`,`is_base`) VALUES (nullif(?, 0),?,?,?,?)";
      default:
      return "INSERT OR REPLACE INTO `widget_currency` (`id`,`widget_id`,`symbol`,`sort`,`is_base`) VALUES (nullif(?, 0),?,?,?,?)";
    }
  }

  @Override
  public final void bind(final sqlite.Statement statement, final Object entity) {
    bindEntity(statement, (WidgetCurrencyEntity) entity);
  }

  public final void bindEntity(final sqlite.Statement statement, final WidgetCurrencyEntity entity) {
    switch (classId) {
      case 0:
      statement.bindLong(1, entity.id);
      statement.bindLong(2, entity.widgetId);
      statement.bindString(entity.symbol, 3);
      statement.bindLong(4, entity.sort);
      // is_base is stored as an integer: true binds 1 and false binds 0.
      final int _tmp = entity.isBase ? 1 : 0;
      statement.bindLong(5, _tmp);
      return;
      case 1:
      statement.bindLong(1, entity.id);
      statement.bindLong(2, entity.widgetId);
      statement.bindString(entity.symbol, 3);
      statement.bindLong(4, entity.sort);
      final int _tmp_1 = entity.isBase ? 1 : 0;
      statement.bindLong(5, _tmp_1);
      return;
      default:
      statement.bindLong(1, entity.id);
      statement.bindLong(2, entity.widgetId);
      statement.bindString(entity.symbol, 3);
      statement.bindLong(4, entity.sort);
      final int _tmp_2 = entity.isBase ? 1 : 0;
      statement.bindLong(5, _tmp_2);
      return;
    }
  }
}
