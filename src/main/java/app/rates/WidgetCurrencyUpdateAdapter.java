package app.rates;

import app.cache.WidgetCurrencyEntity;

/**
 * classId 0 deletes a row by id. Any other value rewrites all five columns of the row matched on
 * id.
 */
public final class WidgetCurrencyUpdateAdapter extends D0.f_2 {
  public final int classId;

  public WidgetCurrencyUpdateAdapter(final D0.B_2 __db, final int classId) {
    super(__db, 0);
    this.classId = classId;
  }

  @Override
  public final String n() {
    switch (classId) {
      case 0:
      return "DELETE FROM `widget_currency` WHERE `id` = ?";
      default:
      return "UPDATE OR ABORT `widget_currency` SET `id` = ?,`widget_id` = ?,`symbol` = ?,`sort` = ?,`is_base` = ? WHERE `id` = ?";
    }
  }

  @Override
  public final void t(final H0.i_2 statement, final Object entity) {
    bindEntity(statement, (WidgetCurrencyEntity) entity);
  }

  public final void bindEntity(final H0.i_2 statement, final WidgetCurrencyEntity entity) {
    switch (classId) {
      case 0:
      statement.K(1, entity.id);
      return;
      default:
      statement.K(1, entity.id);
      statement.K(2, entity.widgetId);
      statement.O(entity.symbol, 3);
      statement.K(4, entity.sort);
      final int _tmp = entity.isBase ? 1 : 0;
      statement.K(5, _tmp);
      // Parameter 6 is the WHERE id and repeats entity.id, so the update never moves a row to a
      // different id.
      statement.K(6, entity.id);
      return;
    }
  }
}
