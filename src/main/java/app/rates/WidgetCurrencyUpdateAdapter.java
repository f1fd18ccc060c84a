/*
 * Binds a WidgetCurrencyEntity either for a delete by id (classId 0) or for a full-row UPDATE OR
 * ABORT (any other value). WidgetCurrencyDaoImpl stores the classId 1 instance as __updateAdapter,
 * which update() uses.
 */
package app.rates;

import app.cache.WidgetCurrencyEntity;

public final class WidgetCurrencyUpdateAdapter extends database.StatementAdapter {
  public final int classId;

  public WidgetCurrencyUpdateAdapter(final room.RoomDatabase __db, final int classId) {
    super(__db, 0);
    this.classId = classId;
  }

  @Override
  public final String createQuery() {
    switch (classId) {
      case 0:
      return "DELETE FROM `widget_currency` WHERE `id` = ?";
      default:
      return "UPDATE OR ABORT `widget_currency` SET `id` = ?,`widget_id` = ?,`symbol` = ?,`sort` = ?,`is_base` = ? WHERE `id` = ?";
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
      return;
      default:
      statement.bindLong(1, entity.id);
      statement.bindLong(2, entity.widgetId);
      statement.bindString(entity.symbol, 3);
      statement.bindLong(4, entity.sort);
      final int _tmp = entity.isBase ? 1 : 0;
      statement.bindLong(5, _tmp);
      // id is bound twice: parameter 1 is the value written and parameter 6 selects the row, so
      // the row keeps its id. If no row has that id, nothing changes.
      statement.bindLong(6, entity.id);
      return;
    }
  }
}
