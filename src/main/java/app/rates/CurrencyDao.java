/*
 * Reads and writes the currency table through Room. List reads go through read and
 * CurrencyQueryTask, with a mode chosen per query. The two LiveData reads are re-run by the
 * invalidation tracker whenever a watched table changes. Writes use statements built once in the
 * constructor. Each statement is acquired, bound, run and released in a finally block, so a
 * failing write still releases it. Writes with several steps run all of those steps inside one
 * runInTransaction call.
 */
package app.rates;

import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.StringUtil;

import java.util.List;

import app.cache.CurrencyEntity;
import room.RoomDatabase;
import sql.SharedStatement;
import sqlite.Statement;

/**
 * Room's generated DAO over the currency table. A currency is in the converter while its sort is
 * positive; the converter shows the highest sort first.
 */
public final class CurrencyDao implements Dao {

    public final RoomDatabase database;

    /**
     * INSERT OR IGNORE: a new currency never overwrites a stored one.
     */
    public final CurrencyInsertStatement insertAdapter;

    /**
     * INSERT OR REPLACE: writes the given rows over the stored ones.
     */
    public final CurrencyInsertStatement replaceAdapter;

    public final CurrencyResetStatement clearStatement;

    public final CurrencyResetStatement resetStatement;

    /**
     * Used only in the transactions of setBaseCurrency and resetCurrencyListAndInsert, with
     * nothing bound.
     */
    public final CurrencyResetStatement baseResetStatement;

    public final SharedStatement removeStatement;

    public final SharedStatement setBaseStatement;

    public CurrencyDao(final RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new CurrencyInsertStatement(database, 1);
        this.replaceAdapter = new CurrencyInsertStatement(database, 2);
        this.clearStatement = new CurrencyResetStatement(database, 0);
        this.resetStatement = new CurrencyResetStatement(database, 1);
        this.baseResetStatement = new CurrencyResetStatement(database, 2);
        // These two anonymous statements only supply SQL; each has one placeholder, the symbol,
        // which the callers bind at index 1.
        this.removeStatement = new SharedStatement(database) {
            @Override
            public String createQuery() {
                // Zeroing sort takes the row out of the converter, since sort > 0 is the
                // membership test of loadAll and getCurrencyCount, and clearing is_base keeps a
                // removed row from staying the base.
                return "UPDATE currency SET sort = 0, is_base = 0 WHERE symbol = ?";
            }
        };
        this.setBaseStatement = new SharedStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE currency SET is_base = 1 WHERE symbol = ?";
            }
        };
    }

    /**
     * Every row, in the converter or not; with no ORDER BY, the order is whatever SQLite returns.
     */
    public List<CurrencyEntity> getAllCurrencies() {
        return read(RoomSQLiteQuery.acquire("SELECT * FROM currency", 0), 0);
    }

    /**
     * The currencies of the converter, first shown first.
     */
    public List<CurrencyEntity> loadAll() {
        // Rows with sort 0 or below are left out and DESC puts the highest first: sorts 3, 0 and 7
        // give the rows 7 then 3.
        return read(RoomSQLiteQuery.acquire("SELECT * FROM currency WHERE sort > 0 ORDER BY sort DESC", 0), 3);
    }

    /**
     * The converter's currencies other than symbol, last shown first, so that numbering them
     * upwards keeps their order.
     */
    public List<CurrencyEntity> getCurrenciesFavoriteCustom(final String symbol) {
        // Ascending order: with sorts 7, 3 and 5, where 5 is the row of symbol, the result is the
        // row with 3 and then the row with 7.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT * FROM currency WHERE sort > 0 AND symbol != ? ORDER BY sort", 1);
        query.bindString(1, symbol);
        return read(query, 6);
    }

    public List<CurrencyEntity> getCurrencies(final List<String> symbols) {
        final StringBuilder sql = new StringBuilder("SELECT * FROM currency WHERE symbol IN (");
        // appendPlaceholders writes one ? per symbol, comma separated, so the count given to
        // acquire must equal symbols.size(); two symbols give IN (?,?).
        StringUtil.appendPlaceholders(sql, symbols.size());
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql.append(")").toString(), symbols.size());
        int index = 1;
        for (String symbol : symbols) {
            query.bindString(index++, symbol);
        }
        return read(query, 4);
    }

    /**
     * The given currencies with their name in language (translatedName, null when there is none),
     * re-read on every change of either table. The rows are CurrencyWithTranslation; T is the
     * list type the caller declares.
     */
    public <T> LiveData<T> getCurrenciesBySymbols(final String language, final List<String> symbols) {
        // The LEFT JOIN keeps currencies with no translation in language, and their translatedName
        // is then null; the language test sits in ON because in WHERE it would drop those rows.
        final StringBuilder sql = new StringBuilder("SELECT currency.*, currency_translation.name AS translatedName"
                + " FROM currency LEFT JOIN currency_translation ON currency_translation.currency_symbol = currency.symbol"
                + " AND currency_translation.language = ? WHERE currency.symbol IN (");
        StringUtil.appendPlaceholders(sql, symbols.size());
        // language fills the first placeholder, ahead of the IN list, so the count is one more
        // than the number of symbols and the symbols bind from index 2: two symbols use indexes 2
        // and 3.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql.append(")").toString(), 1 + symbols.size());
        query.bindString(1, language);
        int index = 2;
        for (String symbol : symbols) {
            query.bindString(index++, symbol);
        }
        return database.invalidationTracker.createLiveData(new String[] {"currency", "currency_translation"}, true,
                new CurrencyQueryTask(this, query, 1));
    }

    /**
     * The number of currencies in the converter (the pickers' selected count), re-read on every
     * change of the table.
     */
    public LiveData<Integer> getCurrencyCount() {
        return database.invalidationTracker.createLiveData(new String[] {"currency"}, false,
                new CurrencyQueryTask(this, RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM currency WHERE sort > 0", 0), 5));
    }

    /**
     * Adds the currencies that are not stored yet and returns their row ids (-1 for the others).
     */
    public List<Long> replaceCurrenciesSmart(final List<CurrencyEntity> currencies) {
        return (List<Long>) new ReplaceCurrenciesTask(this, currencies, 0).call();
    }

    public void updateCurrencies(final List<CurrencyEntity> currencies) {
        new ReplaceCurrenciesTask(this, currencies, 1).call();
    }

    /**
     * Takes the currency out of the converter; it stays in the list of all currencies.
     */
    public void deleteCurrency(final CurrencyEntity currency) {
        final Statement statement = removeStatement.acquire();
        statement.bindString(currency.symbol, 1);
        // setTransactionSuccessful is reached only if executeUpdateDelete returns, so a throwing
        // update ends the transaction without being marked successful.
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            removeStatement.release(statement);
        }
    }

    /**
     * Makes the currency the converter's base: every base flag is cleared, then this one is set,
     * in one transaction so that the list never shows two bases or none.
     */
    public void setBaseCurrency(final CurrencyEntity currency) {
        database.runInTransaction(() -> {
            // Each statement is released in its own finally before the next is acquired; an
            // exception in the reset leaves the lambda before the set statement is even acquired.
            final Statement reset = baseResetStatement.acquire();
            try {
                reset.executeUpdateDelete();
            } finally {
                baseResetStatement.release(reset);
            }
            final Statement statement = setBaseStatement.acquire();
            statement.bindString(currency.symbol, 1);
            try {
                statement.executeUpdateDelete();
            } finally {
                setBaseStatement.release(statement);
            }
        });
    }

    /**
     * Makes the given currencies the whole converter list: every other currency leaves the
     * converter and loses its base flag, then the given rows are written.
     */
    public void resetCurrencyListAndInsert(final List<CurrencyEntity> currencies) {
        database.runInTransaction(() -> {
            // The clearing steps run before the rows are written, so the written rows keep the
            // values they carry instead of being cleared afterwards.
            new StatementExecutionTask(this, 1).call();
            final Statement statement = baseResetStatement.acquire();
            try {
                statement.execute();
            } finally {
                baseResetStatement.release(statement);
            }
            new ReplaceCurrenciesTask(this, currencies, 1).call();
        });
    }

    /**
     * Every list read of this DAO comes through here; mode is passed unchanged to
     * CurrencyQueryTask, and each caller passes its own.
     */
    private List<CurrencyEntity> read(final RoomSQLiteQuery query, final int mode) {
        return new CurrencyQueryTask(this, query, mode).queryCurrencies();
    }
}
