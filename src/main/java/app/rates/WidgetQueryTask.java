/*
 * Runs a prepared widget query in one of two ways, chosen by classId. With 0 it maps every row to
 * a WidgetEntity and returns the list. With any other value it reads inside a transaction: a first
 * pass collects each distinct widget_id with an empty currency list, and the repository's
 * loadCurrencies fills those lists. Only the first row then becomes the returned Widget, or the
 * result is null when there are no rows.
 */
package app.rates;

import android.database.Cursor;

import app.cache.WidgetEntity;
import app.currency.Widget;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Reads widget rows: either all matching widgets, or the first widget together with its currencies.
 */
public final class WidgetQueryTask implements Callable {
  public final int classId;

  public final WidgetCurrencyRepository dao;

  public final androidx.room.RoomSQLiteQuery query;

  public WidgetQueryTask(final WidgetCurrencyRepository dao, final androidx.room.RoomSQLiteQuery query,
      final int classId) {
    this.classId = classId;
    this.dao = dao;
    this.query = query;
  }

  @Override
  public final Object call() {
    switch (classId) {
      case 0: {
        Cursor cursor = androidx.room.util.DBUtil.query((room.RoomDatabase) dao.first, query, false);
        ArrayList list;
        try {
          int indexOfWidgetId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "widget_id");
          int indexOfBaseValue = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "base_value");
          int indexOfUpdateFrequency = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "update_frequency");
          int indexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "type");
          int indexOfLastUpdate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "last_update");
          list = new ArrayList<>(cursor.getCount());
          while (cursor.moveToNext()) {
            int widgetId = cursor.getInt(indexOfWidgetId);
            int baseValue = cursor.getInt(indexOfBaseValue);
            int updateFrequency = cursor.getInt(indexOfUpdateFrequency);
            int type = cursor.getInt(indexOfType);
            long lastUpdate = cursor.getLong(indexOfLastUpdate);
            list.add(new WidgetEntity(widgetId, baseValue, updateFrequency, type, lastUpdate));
          }
        } finally {
          cursor.close();
          // In this branch call() releases the query itself, whether mapping finished or threw.
          query.release();
        }
        return list;
      }
      default: {
        Object db = dao.first;
        room.RoomDatabase database = (room.RoomDatabase) db;
        // The transaction spans the widget read and loadCurrencies, so both see the same data.
        database.beginTransaction();
        Widget result;
        try {
          Cursor cursor = androidx.room.util.DBUtil.query((room.RoomDatabase) db, query, true);
          try {
            int indexOfWidgetId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "widget_id");
            int indexOfBaseValue = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "base_value");
            int indexOfUpdateFrequency = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "update_frequency");
            int indexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int indexOfLastUpdate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "last_update");
            // One empty currency list per widget id; the repository fills them in afterwards.
            androidx.collection.LongSparseArray currenciesByWidget = new androidx.collection.LongSparseArray();
            while (cursor.moveToNext()) {
              long key = cursor.getLong(indexOfWidgetId);
              // Duplicate ids are skipped, so rows with widget_id 5, 5 and 7 leave two keys, 5 and
              // 7, each with one empty list.
              if (currenciesByWidget.indexOfKey(key) >= 0) {
                continue;
              }
              currenciesByWidget.put(key, new ArrayList<>());
            }
            // Puts the cursor back before its first row after the scan.
            cursor.moveToPosition(-1);
            // Called once the map holds every id, while the cursor is still open inside the same
            // transaction.
            dao.loadCurrencies(currenciesByWidget);
            boolean moveToFirst = cursor.moveToFirst();
            result = null;
            // Only the first row becomes a Widget; with no rows, result stays null and the
            // transaction still commits.
            if (moveToFirst) {
              int widgetId = cursor.getInt(indexOfWidgetId);
              int baseValue = cursor.getInt(indexOfBaseValue);
              int updateFrequency = cursor.getInt(indexOfUpdateFrequency);
              int type = cursor.getInt(indexOfType);
              long lastUpdate = cursor.getLong(indexOfLastUpdate);
              WidgetEntity widget = new WidgetEntity(widgetId, baseValue, updateFrequency, type, lastUpdate);
              // Looks the list up by the same widget_id, so the Widget gets the list that
              // loadCurrencies filled for that id.
              ArrayList currencies = (ArrayList) currenciesByWidget.get(cursor.getLong(indexOfWidgetId));
              result = new Widget(widget, currencies);
            }
            ((room.RoomDatabase) db).setTransactionSuccessful();
          } finally {
            cursor.close();
          }
        } finally {
          database.endTransaction();
        }
        return result;
      }
    }
  }

  @Override
  public final void finalize() throws Throwable {
    // classId 1 takes the branch whose call() does not release query, so the query is released
    // here when the task is finalized; classId 0 has already released it in call().
    switch (classId) {
      case 1:
      this.query.release();
      return;
      default:
      super.finalize();
      return;
    }
  }
}
