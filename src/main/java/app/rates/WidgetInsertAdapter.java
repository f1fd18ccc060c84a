/*
 * Supplies the SQL and the bindings for inserting one widget row, with classId choosing the
 * conflict clause. 0 aborts the statement, 1 ignores the row, and any other value replaces the
 * existing row.
 */
package app.rates;

import app.cache.WidgetEntity;

/**
 * Binds widget rows for the widget insert statements.
 */
public final class WidgetInsertAdapter extends database.StatementAdapter {
  public final int classId;

  public WidgetInsertAdapter(final room.RoomDatabase __db, final int classId) {
    super(__db, 1);
    this.classId = classId;
  }

  @Override
  public final String createQuery() {
    switch (classId) {
      case 0:
      // Unlike the widget_currency insert, widget_id has no nullif, so every given id, 0 included,
      // is written as it is.
      return "INSERT OR ABORT INTO `widget` (`widget_id`,`base_value`,`update_frequency`,`type`,`last_update`) VALUES (?,?,?,?,?)";
      case 1:
      return "INSERT OR IGNORE INTO `widget` (`widget_id`,`base_value`,`update_frequency`,`type`,`last_update`) VALUES (?,?,?,?,?)";
      default:
      // With REPLACE, SQLite deletes the row that conflicts and then inserts the new one.
      return "INSERT OR REPLACE INTO `widget` (`widget_id`,`base_value`,`update_frequency`,`type`,`last_update`) VALUES (?,?,?,?,?)";
    }
  }

  @Override
  public final void bind(final sqlite.Statement statement, final Object entity) {
    bindEntity(statement, (WidgetEntity) entity);
  }

  public final void bindEntity(final sqlite.Statement statement, final WidgetEntity entity) {
    switch (classId) {
      // All three branches bind the same five values in column order; only the SQL text from
      // createQuery() differs between them.
      case 0:
      statement.bindLong(1, entity.widgetId);
      statement.bindLong(2, entity.baseValue);
      statement.bindLong(3, entity.updateFrequency);
      statement.bindLong(4, entity.type);
      statement.bindLong(5, entity.lastUpdate);
      return;
      case 1:
      statement.bindLong(1, entity.widgetId);
      statement.bindLong(2, entity.baseValue);
      statement.bindLong(3, entity.updateFrequency);
      statement.bindLong(4, entity.type);
      statement.bindLong(5, entity.lastUpdate);
      return;
      default:
      statement.bindLong(1, entity.widgetId);
      statement.bindLong(2, entity.baseValue);
      statement.bindLong(3, entity.updateFrequency);
      statement.bindLong(4, entity.type);
      statement.bindLong(5, entity.lastUpdate);
      return;
    }
  }
}
