/*
 * Reads the rows of a prepared Room query on the DAO's database and maps each row to a widget
 * currency entity, in the order the cursor returns them; no rows give an empty list.
 */
package callables;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.cache.WidgetCurrencyEntity;
import app.rates.WidgetCurrencyDaoImpl;

/**
 * Room's generated callable for the widget_currency query of WidgetCurrencyDaoImpl (variant 17,
 * the one callers use): the rows of one widget in sort order. The query is released after the
 * read.
 */
public final class QueryCallable implements Callable<List<WidgetCurrencyEntity>> {

    public final WidgetCurrencyDaoImpl dao;

    public final RoomSQLiteQuery query;

    public final int variant;

    public QueryCallable(final WidgetCurrencyDaoImpl dao, final RoomSQLiteQuery query, final int variant) {
        this.dao = dao;
        this.query = query;
        this.variant = variant;
    }

    @Override
    public List<WidgetCurrencyEntity> call() {
        // false leaves the cursor uncopied, and null passes no cancellation signal.
        final Cursor cursor = DBUtil.query(dao.__db, query, false, null);
        try {
            // Indices are found once, before the loop; a missing column throws
            // IllegalArgumentException before any row is read.
            final int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int widgetId = CursorUtil.getColumnIndexOrThrow(cursor, "widget_id");
            final int symbol = CursorUtil.getColumnIndexOrThrow(cursor, "symbol");
            final int sort = CursorUtil.getColumnIndexOrThrow(cursor, "sort");
            final int isBase = CursorUtil.getColumnIndexOrThrow(cursor, "is_base");
            final List<WidgetCurrencyEntity> result = new ArrayList<WidgetCurrencyEntity>(cursor.getCount());
            while (cursor.moveToNext()) {
                // is_base holds an integer: any non-zero value maps to true, and 0 maps to false.
                result.add(new WidgetCurrencyEntity(cursor.getLong(id), cursor.getInt(widgetId),
                        cursor.getString(symbol), cursor.getInt(sort), cursor.getInt(isBase) != 0));
            }
            return result;
        } finally {
            // Runs on success and on failure alike. Once the query has been released back to
            // Room's pool, this callable must not be called again.
            cursor.close();
            query.release();
        }
    }
}
