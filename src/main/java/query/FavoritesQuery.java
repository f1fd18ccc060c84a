/*
 * Loads every favourite with its currencies. A first pass over the cursor collects the distinct
 * favourite ids, and the DAO fills a currency list for each id. The lists are then sorted, and a
 * second pass builds one Favorite per row. All of it runs in one database transaction, which is
 * ended in every case.
 */
package query;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.Callable;

import app.cache.FavoriteCurrencyEntity;
import app.cache.FavoriteEntity;
import app.currency.Favorite;
import app.rates.DataCoordinator;
import room.RoomDatabase;

/**
 * Room's generated callable for favourites with their currencies (variant 13, the one callers
 * use): the favorite rows, and for each its favorite_currency rows, read in one transaction.
 * LiveData re-runs it, so the query is released only when the callable is collected.
 */
public final class FavoritesQuery implements Callable<List<Favorite>> {

    public final DataCoordinator dao;

    public final RoomSQLiteQuery query;

    public final int variant;

    public FavoritesQuery(final DataCoordinator dao, final RoomSQLiteQuery query, final int variant) {
        this.dao = dao;
        this.query = query;
        this.variant = variant;
    }

    @Override
    public List<Favorite> call() {
        final RoomDatabase database = (RoomDatabase) dao.database;
        database.beginTransaction();
        // try-with-resources closes the cursor before the finally block ends the transaction.
        try (Cursor cursor = DBUtil.query(database, query, true, null)) {
            final int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int name = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final LongSparseArray<ArrayList> currencies = new LongSparseArray<ArrayList>();
            while (cursor.moveToNext()) {
                // indexOfKey keeps a single list per id, even when an id appears in several rows.
                if (currencies.indexOfKey(cursor.getLong(id)) < 0) {
                    currencies.put(cursor.getLong(id), new ArrayList());
                }
            }
            // Gets the map of empty lists keyed by favourite id; the loop below treats each list's
            // entries as FavoriteCurrencyEntity rows.
            dao.loadFavoriteCurrencies(currencies);
            // The relation has no order: each favourite's currencies are put in the converter's,
            // highest sort first, the order it lists and saves them in and FavoritesObserver compares.
            for (int i = 0; i < currencies.size(); i++) {
                ((List<FavoriteCurrencyEntity>) currencies.valueAt(i)).sort(Comparator.comparingInt((FavoriteCurrencyEntity c) -> c.sort).reversed());
            }
            // Rewinds to before the first row. The first loop left the cursor past the end, so
            // without this the second loop would read nothing.
            cursor.moveToPosition(-1);
            final List<Favorite> result = new ArrayList<Favorite>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Rows with the same id share the same currency list object. The sort puts sorts
                // 1, 3, 2 in the order 3, 2, 1.
                result.add(new Favorite(new FavoriteEntity(cursor.getString(name), cursor.getLong(id)),
                        currencies.get(cursor.getLong(id))));
            }
            // Marked successful only after every row is built; an exception before this point
            // makes endTransaction roll back.
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    protected void finalize() {
        query.release();
    }
}
