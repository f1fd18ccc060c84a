package app.rates;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.cache.RateEntity;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

/**
 * Modes 0 and 1 return every row as a list, and mode 2 or any other value returns only the first
 * row. The query is released in finally, so call() should run only once per instance.
 */
public final class RateQueryCallable
implements Callable {
    public final int mode;
    public final RateDaoImpl dao;
    public final RoomSQLiteQuery query;

    public RateQueryCallable(RateDaoImpl rateDaoImpl, RoomSQLiteQuery sqlQuery, int n) {
        this.mode = n;
        this.dao = rateDaoImpl;
        this.query = sqlQuery;
    }

    /**
     * Returns the first row only, or null when the cursor is empty. Any further rows are ignored.
     */
    public final RateEntity queryRate() {
        int n = this.mode;
        RateEntity rateEntity = null;
        RoomSQLiteQuery sqlQuery = this.query;
        RateDaoImpl rateDaoImpl = this.dao;
        switch (n) {
            case 2: {
                Cursor cursor = DBUtil.query(rateDaoImpl.__db, sqlQuery, false);
                try {
                    // Column indexes are looked up by name once, before any row is read, so the
                    // SELECT column order does not matter here.
                    int n1 = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int n2 = CursorUtil.getColumnIndexOrThrow(cursor, "base_symbol");
                    int n3 = CursorUtil.getColumnIndexOrThrow(cursor, "quote_symbol");
                    int n4 = CursorUtil.getColumnIndexOrThrow(cursor, "rate");
                    int n5 = CursorUtil.getColumnIndexOrThrow(cursor, "previous_rate");
                    int n6 = CursorUtil.getColumnIndexOrThrow(cursor, "last_update");
                    if (cursor.moveToFirst()) {
                        long l = cursor.getLong(n1);
                        String string = cursor.getString(n2);
                        String string2 = cursor.getString(n3);
                        double d = cursor.getDouble(n4);
                        double d2 = cursor.getDouble(n5);
                        long l2 = cursor.getLong(n6);
                        rateEntity = new RateEntity(l, string, string2, d, d2, l2);
                    }
                }
                finally {
                    // The cursor is closed and the query released even when reading throws. The
                    // query must not be used after release.
                    cursor.close();
                    sqlQuery.release();
                }
                return rateEntity;
            }
            default: {
                Cursor cursor = DBUtil.query(rateDaoImpl.__db, sqlQuery, false);
                try {
                    int n1 = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int n2 = CursorUtil.getColumnIndexOrThrow(cursor, "base_symbol");
                    int n3 = CursorUtil.getColumnIndexOrThrow(cursor, "quote_symbol");
                    int n4 = CursorUtil.getColumnIndexOrThrow(cursor, "rate");
                    int n5 = CursorUtil.getColumnIndexOrThrow(cursor, "previous_rate");
                    int n6 = CursorUtil.getColumnIndexOrThrow(cursor, "last_update");
                    if (cursor.moveToFirst()) {
                        long l = cursor.getLong(n1);
                        String string = cursor.getString(n2);
                        String string2 = cursor.getString(n3);
                        double d = cursor.getDouble(n4);
                        double d2 = cursor.getDouble(n5);
                        long l2 = cursor.getLong(n6);
                        rateEntity = new RateEntity(l, string, string2, d, d2, l2);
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
     * Returns every row in cursor order, or an empty list when there are none.
     */
    public final ArrayList queryAllRates() {
        int n = this.mode;
        RoomSQLiteQuery sqlQuery = this.query;
        RateDaoImpl rateDaoImpl = this.dao;
        switch (n) {
            case 0: {
                Cursor cursor = DBUtil.query(rateDaoImpl.__db, sqlQuery, false);
                ArrayList arrayList;
                try {
                    int n1 = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int n2 = CursorUtil.getColumnIndexOrThrow(cursor, "base_symbol");
                    int n3 = CursorUtil.getColumnIndexOrThrow(cursor, "quote_symbol");
                    int n4 = CursorUtil.getColumnIndexOrThrow(cursor, "rate");
                    int n5 = CursorUtil.getColumnIndexOrThrow(cursor, "previous_rate");
                    int n6 = CursorUtil.getColumnIndexOrThrow(cursor, "last_update");
                    // The list is presized from getCount, so it never grows while filling.
                    arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long l = cursor.getLong(n1);
                        String string = cursor.getString(n2);
                        String string2 = cursor.getString(n3);
                        double d = cursor.getDouble(n4);
                        double d2 = cursor.getDouble(n5);
                        long l2 = cursor.getLong(n6);
                        arrayList.add(new RateEntity(l, string, string2, d, d2, l2));
                    }
                }
                finally {
                    cursor.close();
                    sqlQuery.release();
                }
                return arrayList;
            }
            default: {
                Cursor cursor = DBUtil.query(rateDaoImpl.__db, sqlQuery, false);
                ArrayList arrayList;
                try {
                    int n1 = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int n2 = CursorUtil.getColumnIndexOrThrow(cursor, "base_symbol");
                    int n3 = CursorUtil.getColumnIndexOrThrow(cursor, "quote_symbol");
                    int n4 = CursorUtil.getColumnIndexOrThrow(cursor, "rate");
                    int n5 = CursorUtil.getColumnIndexOrThrow(cursor, "previous_rate");
                    int n6 = CursorUtil.getColumnIndexOrThrow(cursor, "last_update");
                    arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long l = cursor.getLong(n1);
                        String string = cursor.getString(n2);
                        String string2 = cursor.getString(n3);
                        double d = cursor.getDouble(n4);
                        double d2 = cursor.getDouble(n5);
                        long l2 = cursor.getLong(n6);
                        arrayList.add(new RateEntity(l, string, string2, d, d2, l2));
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
            // Mode 2 and any unknown mode fall through to the single-row query.
            default: 
        }
        return this.queryRate();
    }
}
