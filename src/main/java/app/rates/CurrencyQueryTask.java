/*
 * Runs a prepared Room query against the currency data and turns the cursor into a result whose
 * shape depends on mode. Modes 0, 3, 4 and any value above 5 give a list of CurrencyEntity. Modes
 * 1 and 2 give CurrencyWithTranslation items, read inside a transaction. Mode 5 gives one nullable
 * Integer. call dispatches by mode, and the modes differ in who releases the query: the
 * entity-list modes release it right after their single read, while modes 1, 2 and 5 keep it and
 * leave the release to finalize, so those tasks can be called more than once.
 */
package app.rates;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.cache.CurrencyEntity;
import app.currency.CurrencyWithTranslation;
import room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

public final class CurrencyQueryTask implements Callable {

    /**
     * Must agree with the columns the query selects, because each branch looks columns up by name
     * and getColumnIndexOrThrow throws if one is absent.
     */
    public final int mode;

    public final CurrencyDao dao;

    /**
     * Owned by this task: it is released either at the end of one run in the entity-list modes or
     * in finalize for modes 1, 2 and 5.
     */
    public final RoomSQLiteQuery query;

    public CurrencyQueryTask(CurrencyDao currencyDao, RoomSQLiteQuery query, int mode) {
        this.mode = mode;
        this.dao = currencyDao;
        this.query = query;
    }

    /**
     * The list is presized with the cursor's row count, so an empty result gives an empty list
     * rather than null. Mode 5 has no branch here and would take the default entity-list path.
     */
    public final ArrayList queryCurrencies() {
        int mode = this.mode;
        RoomSQLiteQuery query = this.query;
        CurrencyDao currencyDao = this.dao;
        switch (mode) {
            case 0: {
                Cursor cursor = DBUtil.query(currencyDao.database, query, false);
                try {
                    // Indices are resolved once by name before the loop, so the SELECT column
                    // order does not matter, but all six names must be present.
                    int symbolColumn = CursorUtil.getColumnIndexOrThrow(cursor, "symbol");
                    int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int typeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int sortColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sort");
                    int priorityColumn = CursorUtil.getColumnIndexOrThrow(cursor, "priority");
                    int isBaseColumn = CursorUtil.getColumnIndexOrThrow(cursor, "is_base");
                    ArrayList currencies = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // The constructor takes type, sort, priority, symbol, name, isBase, which
                        // is not the column order used above; mixing them up would compile, since
                        // three of them are ints.
                        currencies.add(new CurrencyEntity(cursor.getInt(typeColumn), cursor.getInt(sortColumn), cursor.getInt(priorityColumn), cursor.getString(symbolColumn), cursor.getString(nameColumn), cursor.getInt(isBaseColumn) != 0));
                    }
                    return currencies;
                } finally {
                    // The cursor and the pooled query are freed on success and on failure,
                    // including when a column lookup throws; after this release the task cannot
                    // run again in this mode.
                    cursor.close();
                    query.release();
                }
            }
            case 1: {
                RoomDatabase database = currencyDao.database;
                // Unlike the entity-list modes, this branch reads inside a transaction and does
                // not release the query, which stays valid for later calls until finalize.
                database.beginTransaction();
                try {
                    Cursor cursor = DBUtil.query(database, query, false);
                    try {
                        int symbolColumn = CursorUtil.getColumnIndexOrThrow(cursor, "symbol");
                        int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                        int typeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                        int sortColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sort");
                        int priorityColumn = CursorUtil.getColumnIndexOrThrow(cursor, "priority");
                        int isBaseColumn = CursorUtil.getColumnIndexOrThrow(cursor, "is_base");
                        // translatedName is not one of the six columns CurrencyInsertStatement
                        // writes, so it must come from the query itself; a NULL there becomes a
                        // null translation rather than an error.
                        int translatedNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "translatedName");
                        ArrayList currencies = new ArrayList(cursor.getCount());
                        while (cursor.moveToNext()) {
                            currencies.add(new CurrencyWithTranslation(new CurrencyEntity(cursor.getInt(typeColumn), cursor.getInt(sortColumn), cursor.getInt(priorityColumn), cursor.getString(symbolColumn), cursor.getString(nameColumn), cursor.getInt(isBaseColumn) != 0), cursor.isNull(translatedNameColumn) ? null : cursor.getString(translatedNameColumn)));
                        }
                        // Marked successful only after every row is converted; if building the
                        // list throws, endTransaction ends the transaction without this mark.
                        database.setTransactionSuccessful();
                        return currencies;
                    } finally {
                        cursor.close();
                    }
                } finally {
                    // Runs after the inner finally has closed the cursor, whether or not the read
                    // succeeded.
                    database.endTransaction();
                }
            }
            // Reads and converts exactly as mode 1 does; the two modes are distinct only by their
            // number.
            case 2: {
                RoomDatabase database = currencyDao.database;
                database.beginTransaction();
                try {
                    Cursor cursor = DBUtil.query(database, query, false);
                    try {
                        int symbolColumn = CursorUtil.getColumnIndexOrThrow(cursor, "symbol");
                        int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                        int typeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                        int sortColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sort");
                        int priorityColumn = CursorUtil.getColumnIndexOrThrow(cursor, "priority");
                        int isBaseColumn = CursorUtil.getColumnIndexOrThrow(cursor, "is_base");
                        int translatedNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "translatedName");
                        ArrayList currencies = new ArrayList(cursor.getCount());
                        while (cursor.moveToNext()) {
                            currencies.add(new CurrencyWithTranslation(new CurrencyEntity(cursor.getInt(typeColumn), cursor.getInt(sortColumn), cursor.getInt(priorityColumn), cursor.getString(symbolColumn), cursor.getString(nameColumn), cursor.getInt(isBaseColumn) != 0), cursor.isNull(translatedNameColumn) ? null : cursor.getString(translatedNameColumn)));
                        }
                        database.setTransactionSuccessful();
                        return currencies;
                    } finally {
                        cursor.close();
                    }
                } finally {
                    database.endTransaction();
                }
            }
            // Modes 3, 4 and the default repeat mode 0 line for line, including releasing the
            // query once the run ends.
            case 3: {
                Cursor cursor = DBUtil.query(currencyDao.database, query, false);
                try {
                    int symbolColumn = CursorUtil.getColumnIndexOrThrow(cursor, "symbol");
                    int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int typeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int sortColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sort");
                    int priorityColumn = CursorUtil.getColumnIndexOrThrow(cursor, "priority");
                    int isBaseColumn = CursorUtil.getColumnIndexOrThrow(cursor, "is_base");
                    ArrayList currencies = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        currencies.add(new CurrencyEntity(cursor.getInt(typeColumn), cursor.getInt(sortColumn), cursor.getInt(priorityColumn), cursor.getString(symbolColumn), cursor.getString(nameColumn), cursor.getInt(isBaseColumn) != 0));
                    }
                    return currencies;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            case 4: {
                Cursor cursor = DBUtil.query(currencyDao.database, query, false);
                try {
                    int symbolColumn = CursorUtil.getColumnIndexOrThrow(cursor, "symbol");
                    int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int typeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int sortColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sort");
                    int priorityColumn = CursorUtil.getColumnIndexOrThrow(cursor, "priority");
                    int isBaseColumn = CursorUtil.getColumnIndexOrThrow(cursor, "is_base");
                    ArrayList currencies = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        currencies.add(new CurrencyEntity(cursor.getInt(typeColumn), cursor.getInt(sortColumn), cursor.getInt(priorityColumn), cursor.getString(symbolColumn), cursor.getString(nameColumn), cursor.getInt(isBaseColumn) != 0));
                    }
                    return currencies;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            default: {
                Cursor cursor = DBUtil.query(currencyDao.database, query, false);
                try {
                    int symbolColumn = CursorUtil.getColumnIndexOrThrow(cursor, "symbol");
                    int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int typeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int sortColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sort");
                    int priorityColumn = CursorUtil.getColumnIndexOrThrow(cursor, "priority");
                    int isBaseColumn = CursorUtil.getColumnIndexOrThrow(cursor, "is_base");
                    ArrayList currencies = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        currencies.add(new CurrencyEntity(cursor.getInt(typeColumn), cursor.getInt(sortColumn), cursor.getInt(priorityColumn), cursor.getString(symbolColumn), cursor.getString(nameColumn), cursor.getInt(isBaseColumn) != 0));
                    }
                    return currencies;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Every mode except 5 goes to queryCurrencies with the same mode, so a new result shape
        // needs a branch there as well as here.
        switch (this.mode) {
            case 0:
                return queryCurrencies();
            case 1:
                return queryCurrencies();
            case 2:
                return queryCurrencies();
            case 3:
                return queryCurrencies();
            case 4:
                return queryCurrencies();
            case 5:
                // Mode 5 reads a single value from the first column of the first row. For example,
                // a first row holding 7 gives Integer 7, while no rows or a NULL in that column
                // gives null.
                Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
                try {
                    return (cursor.moveToFirst() && !cursor.isNull(0)) ? Integer.valueOf(cursor.getInt(0)) : null;
                } finally {
                    // Only the cursor is closed here; the query is kept for later calls and
                    // released in finalize.
                    cursor.close();
                }
            default:
                return queryCurrencies();
        }
    }

    @Override
    public final void finalize() throws Throwable {
        int mode = this.mode;
        RoomSQLiteQuery query = this.query;
        switch (mode) {
            case 1:
                query.release();
                break;
            case 2:
                query.release();
                break;
            case 5:
                query.release();
                break;
            default:
                super.finalize();
                break;
        }
    }
}
