package app.rates;

import app.cache.WidgetEntity;

public final class WidgetUpdateAdapter extends D0.f_2 {
  public final int classId;

  public WidgetUpdateAdapter(final D0.B_2 __db, final int classId) {
    super(__db, 0);
    this.classId = classId;
  }

  @Override
  public final String n() {
    switch (classId) {
      case 0:
      return "DELETE FROM `widget` WHERE `widget_id` = ?";
      default:
      return "UPDATE OR ABORT `widget` SET `widget_id` = ?,`base_value` = ?,`update_frequency` = ?,`type` = ?,`last_update` = ? WHERE `widget_id` = ?";
    }
  }

  @Override
  public final void t(final H0.i_2 statement, final Object entity) {
    bindEntity(statement, (WidgetEntity) entity);
  }

  /**
   * classId 0 binds only widget_id for the delete. Any other value binds all five columns plus
   * widget_id again at 6 for the WHERE clause, so the key never changes.
   */
  public final void bindEntity(final H0.i_2 statement, final WidgetEntity entity) {
    switch (classId) {
      case 0:
      statement.K(1, entity.widgetId);
      return;
      default:
      statement.K(1, entity.widgetId);
      statement.K(2, entity.baseValue);
      statement.K(3, entity.updateFrequency);
      statement.K(4, entity.type);
      statement.K(5, entity.lastUpdate);
      statement.K(6, entity.widgetId);
      return;
    }
  }
}
