/*
 * Each call runs the prepared query against the dao's database and maps every row to a
 * FavoriteCurrencyEntity, so repeated calls return fresh data from the same query object.
 */
package rates;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.cache.FavoriteCurrencyEntity;

/**
 * Room's generated callable that reads favorite_currency rows (variant 0, the one callers use).
 * LiveData re-runs it, so the query is released only when the callable is collected.
 */
public final class FavoriteCurrencyQuery implements Callable<List<FavoriteCurrencyEntity>> {

    public final FavoriteCurrencyDao dao;

    public final RoomSQLiteQuery query;

    public final int variant;

    public FavoriteCurrencyQuery(final FavoriteCurrencyDao dao, final RoomSQLiteQuery query, final int variant) {
        this.dao = dao;
        this.query = query;
        this.variant = variant;
    }

    @Override
    public List<FavoriteCurrencyEntity> call() {
        // Passing false reads the live cursor without copying it, and null means no cancellation
        // signal; try-with-resources closes the cursor even when a column lookup or read throws.
        try (Cursor cursor = DBUtil.query(dao.database, query, false, null)) {
            // Column indices are looked up by name once, before the loop; a column missing from
            // the result throws IllegalArgumentException rather than reading a wrong slot.
            final int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int favoriteId = CursorUtil.getColumnIndexOrThrow(cursor, "favorite_id");
            final int symbol = CursorUtil.getColumnIndexOrThrow(cursor, "symbol");
            final int sort = CursorUtil.getColumnIndexOrThrow(cursor, "sort");
            final int isBase = CursorUtil.getColumnIndexOrThrow(cursor, "is_base");
            // The list is presized to the row count, so an empty result gives an empty list, never
            // null.
            final List<FavoriteCurrencyEntity> result = new ArrayList<FavoriteCurrencyEntity>(cursor.getCount());
            while (cursor.moveToNext()) {
                // is_base is stored as an integer: 0 maps to false and any other value, 1 or even
                // 2, maps to true.
                result.add(new FavoriteCurrencyEntity(cursor.getLong(id), cursor.getLong(favoriteId),
                        cursor.getString(symbol), cursor.getInt(sort), cursor.getInt(isBase) != 0));
            }
            return result;
        }
    }

    @Override
    protected void finalize() {
        // Once released, the query object goes back to Room's shared pool, so it must not be run
        // again after this.
        query.release();
    }
}
