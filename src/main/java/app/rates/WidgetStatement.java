/*
 * Gives the SQL for two fixed writes on the widget table, chosen by classId: 0 deletes one widget
 * by id, and any other value sets that widget's last_update.
 */
package app.rates;

public final class WidgetStatement extends sql.SharedStatement {
  public final int classId;

  public WidgetStatement(final room.RoomDatabase __db, final int classId) {
    super(__db);
    this.classId = classId;
  }

  @Override
  public final String createQuery() {
    switch (classId) {
    case 0:
        final String _query;
        _query = "DELETE FROM widget WHERE widget_id = ?";
        return _query;
    default:
        final String _query_1;
        _query_1 = "UPDATE widget SET last_update = ? WHERE widget_id = ?";
        return _query_1;
    }
  }
}
