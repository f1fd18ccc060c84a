/*
 * Binds a WidgetEntity either for a delete by widget_id (classId 0) or for a full-row UPDATE OR
 * ABORT (any other value). It has the same shape as WidgetCurrencyUpdateAdapter.
 */
package app.rates;

import app.cache.WidgetEntity;

public final class WidgetUpdateAdapter extends database.StatementAdapter {
  public final int classId;

  public WidgetUpdateAdapter(final room.RoomDatabase __db, final int classId) {
    super(__db, 0);
    this.classId = classId;
  }

  @Override
  public final String createQuery() {
    switch (classId) {
      case 0:
      return "DELETE FROM `widget` WHERE `widget_id` = ?";
      default:
      return "UPDATE OR ABORT `widget` SET `widget_id` = ?,`base_value` = ?,`update_frequency` = ?,`type` = ?,`last_update` = ? WHERE `widget_id` = ?";
    }
  }

  @Override
  public final void bind(final sqlite.Statement statement, final Object entity) {
    bindEntity(statement, (WidgetEntity) entity);
  }

  public final void bindEntity(final sqlite.Statement statement, final WidgetEntity entity) {
    switch (classId) {
      case 0:
      statement.bindLong(1, entity.widgetId);
      return;
      default:
      statement.bindLong(1, entity.widgetId);
      statement.bindLong(2, entity.baseValue);
      statement.bindLong(3, entity.updateFrequency);
      statement.bindLong(4, entity.type);
      statement.bindLong(5, entity.lastUpdate);
      // widget_id is bound twice: parameter 1 is the value written and parameter 6 picks the row.
      // Both take entity.widgetId, so this form never changes a widget's id, and OR ABORT stops
      // the statement on a constraint conflict.
      statement.bindLong(6, entity.widgetId);
      return;
    }
  }
}
