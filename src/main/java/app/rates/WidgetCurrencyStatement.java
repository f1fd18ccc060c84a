/*
 * Gives the shared SQL text for four fixed widget_currency writes, chosen by classId;
 * WidgetCurrencyDaoImpl builds one statement for each id.
 */
package app.rates;

public final class WidgetCurrencyStatement extends sql.SharedStatement {
  public final int classId;

  public WidgetCurrencyStatement(final room.RoomDatabase __db, final int classId) {
    super(__db);
    this.classId = classId;
  }

  @Override
  public final String createQuery() {
    switch (classId) {
    // Parameter 1 is always widget_id; the two forms that match a symbol, classId 2 and the
    // default, take the symbol as parameter 2.
    case 0:
        final String _query;
        _query = "DELETE FROM widget_currency WHERE widget_id = ?";
        return _query;
    case 1:
        final String _query_1;
        _query_1 = "UPDATE widget_currency SET is_base = 0 WHERE widget_id = ?";
        return _query_1;
    case 2:
        final String _query_2;
        _query_2 = "UPDATE widget_currency SET is_base = 1 WHERE widget_id = ? AND symbol = ?";
        return _query_2;
    default:
        final String _query_3;
        _query_3 = "DELETE FROM widget_currency WHERE widget_id = ? AND symbol = ?";
        return _query_3;
    }
  }
}
