/*
 * Runs one prepared rate query against the dao's database and turns the rows into RateEntity
 * objects. call picks the shape by mode: 0 and 1 return every row as an ArrayList, while 2 and any
 * other value return the first row or null. Within each helper both switch branches run the same
 * code, so mode decides only between a list and a single row. Each run closes its cursor and
 * releases the query, so an instance answers a single call.
 */
package app.rates;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.cache.RateEntity;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

public final class RateQueryCallable
implements Callable {
    /**
     * Read by call to choose the result shape; queryRate and queryAllRates switch on it as well,
     * with the same code in every branch.
     */
    public final int mode;
    public final RateDaoImpl dao;
    /**
     * Owned by this callable: it is released after the first run and goes back to Room's pool, so
     * the callable must not be called a second time.
     */
    public final RoomSQLiteQuery query;

    public RateQueryCallable(RateDaoImpl rateDaoImpl, RoomSQLiteQuery sqlQuery, int queryMode) {
        this.mode = queryMode;
        this.dao = rateDaoImpl;
        this.query = sqlQuery;
    }

    /**
     * Reads at most one row: when moveToFirst is false on an empty result, rateEntity stays null,
     * and rows after the first are ignored.
     */
    public final RateEntity queryRate() {
        int queryMode = this.mode;
        RateEntity rateEntity = null;
        RoomSQLiteQuery sqlQuery = this.query;
        RateDaoImpl rateDaoImpl = this.dao;
        switch (queryMode) {
            case 2: {
                // Columns are found by name, so the query may return them in any order;
                // getColumnIndexOrThrow throws IllegalArgumentException when one of the six is
                // missing.
                Cursor cursor = DBUtil.query(rateDaoImpl.__db, sqlQuery, false);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int baseSymbolIndex = CursorUtil.getColumnIndexOrThrow(cursor, "base_symbol");
                    int quoteSymbolIndex = CursorUtil.getColumnIndexOrThrow(cursor, "quote_symbol");
                    int rateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rate");
                    int previousRateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "previous_rate");
                    int lastUpdateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_update");
                    if (cursor.moveToFirst()) {
                        long id = cursor.getLong(idIndex);
                        String baseSymbol = cursor.getString(baseSymbolIndex);
                        String quoteSymbol = cursor.getString(quoteSymbolIndex);
                        double rate = cursor.getDouble(rateIndex);
                        double previousRate = cursor.getDouble(previousRateIndex);
                        long lastUpdate = cursor.getLong(lastUpdateIndex);
                        rateEntity = new RateEntity(id, baseSymbol, quoteSymbol, rate, previousRate, lastUpdate);
                    }
                }
                finally {
                    // The cursor is closed and the query released even when reading throws, so
                    // neither stays open after this call.
                    cursor.close();
                    sqlQuery.release();
                }
                return rateEntity;
            }
            default: {
                // Same steps as the mode 2 branch, so every mode other than 2 also yields the
                // first row or null.
                Cursor cursor = DBUtil.query(rateDaoImpl.__db, sqlQuery, false);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int baseSymbolIndex = CursorUtil.getColumnIndexOrThrow(cursor, "base_symbol");
                    int quoteSymbolIndex = CursorUtil.getColumnIndexOrThrow(cursor, "quote_symbol");
                    int rateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rate");
                    int previousRateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "previous_rate");
                    int lastUpdateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_update");
                    if (cursor.moveToFirst()) {
                        long id = cursor.getLong(idIndex);
                        String baseSymbol = cursor.getString(baseSymbolIndex);
                        String quoteSymbol = cursor.getString(quoteSymbolIndex);
                        double rate = cursor.getDouble(rateIndex);
                        double previousRate = cursor.getDouble(previousRateIndex);
                        long lastUpdate = cursor.getLong(lastUpdateIndex);
                        rateEntity = new RateEntity(id, baseSymbol, quoteSymbol, rate, previousRate, lastUpdate);
                    }
                }
                finally {
                    cursor.close();
                    sqlQuery.release();
                }
                return rateEntity;
            }
        }
    }

    /**
     * Returns every row in cursor order; an empty result gives an empty list, never null. The list
     * is sized from getCount before reading.
     */
    public final ArrayList queryAllRates() {
        int queryMode = this.mode;
        RoomSQLiteQuery sqlQuery = this.query;
        RateDaoImpl rateDaoImpl = this.dao;
        switch (queryMode) {
            case 0: {
                Cursor cursor = DBUtil.query(rateDaoImpl.__db, sqlQuery, false);
                ArrayList arrayList;
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int baseSymbolIndex = CursorUtil.getColumnIndexOrThrow(cursor, "base_symbol");
                    int quoteSymbolIndex = CursorUtil.getColumnIndexOrThrow(cursor, "quote_symbol");
                    int rateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rate");
                    int previousRateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "previous_rate");
                    int lastUpdateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_update");
                    arrayList = new ArrayList(cursor.getCount());
                    // Each row maps to one RateEntity with the same six columns that queryRate
                    // reads.
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        String baseSymbol = cursor.getString(baseSymbolIndex);
                        String quoteSymbol = cursor.getString(quoteSymbolIndex);
                        double rate = cursor.getDouble(rateIndex);
                        double previousRate = cursor.getDouble(previousRateIndex);
                        long lastUpdate = cursor.getLong(lastUpdateIndex);
                        arrayList.add(new RateEntity(id, baseSymbol, quoteSymbol, rate, previousRate, lastUpdate));
                    }
                }
                finally {
                    // Cleanup runs in finally, so an exception while mapping rows still closes the
                    // cursor and releases the query.
                    cursor.close();
                    sqlQuery.release();
                }
                return arrayList;
            }
            default: {
                Cursor cursor = DBUtil.query(rateDaoImpl.__db, sqlQuery, false);
                ArrayList arrayList;
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int baseSymbolIndex = CursorUtil.getColumnIndexOrThrow(cursor, "base_symbol");
                    int quoteSymbolIndex = CursorUtil.getColumnIndexOrThrow(cursor, "quote_symbol");
                    int rateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rate");
                    int previousRateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "previous_rate");
                    int lastUpdateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_update");
                    arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        String baseSymbol = cursor.getString(baseSymbolIndex);
                        String quoteSymbol = cursor.getString(quoteSymbolIndex);
                        double rate = cursor.getDouble(rateIndex);
                        double previousRate = cursor.getDouble(previousRateIndex);
                        long lastUpdate = cursor.getLong(lastUpdateIndex);
                        arrayList.add(new RateEntity(id, baseSymbol, quoteSymbol, rate, previousRate, lastUpdate));
                    }
                }
                finally {
                    cursor.close();
                    sqlQuery.release();
                }
                return arrayList;
            }
        }
    }

    /**
     * Modes 0 and 1 go to the list query, and 2 or any other value goes to the single-row query.
     */
    @Override
    public final Object call() {
        switch (this.mode) {
            case 0: {
                return this.queryAllRates();
            }
            case 1: {
                return this.queryAllRates();
            }
            case 2: {
                return this.queryRate();
            }
            default: 
        }
        return this.queryRate();
    }
}
