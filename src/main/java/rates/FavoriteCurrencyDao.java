/*
 * Reads and changes the currency rows of favourites. One insert adapter and four shared statements
 * are built once, in the constructor. Every write runs in a database transaction, so a step that
 * fails undoes the steps before it. run binds the favourite id and, when one is given, a symbol,
 * then executes the statement and always hands it back.
 */
package rates;

import androidx.room.RoomSQLiteQuery;

import java.util.List;

import app.cache.FavoriteCurrencyEntity;
import app.rates.Dao;
import database.StatementAdapter;
import room.RoomDatabase;
import sql.SharedStatement;
import sqlite.Statement;

/**
 * Room's generated DAO over favorite_currency: the currencies of each favorite, highest sort
 * first, one of them the base (is_base).
 */
public final class FavoriteCurrencyDao implements Dao {

    public final RoomDatabase database;

    public final StatementAdapter insertAdapter;

    public final SharedStatement deleteStatement;

    public final SharedStatement clearBaseStatement;

    public final SharedStatement setBaseStatement;

    public final SharedStatement deleteSymbolStatement;

    public FavoriteCurrencyDao(final RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new StatementAdapter(database, 1) {
            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL, so new rows can be inserted with id 0. OR
                // ABORT makes a constraint conflict fail the statement, and inside the transaction
                // that rolls back the batch.
                return "INSERT OR ABORT INTO `favorite_currency` (`id`,`favorite_id`,`symbol`,`sort`,`is_base`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(final Statement statement, final Object entity) {
                final FavoriteCurrencyEntity currency = (FavoriteCurrencyEntity) entity;
                statement.bindLong(1, currency.id);
                statement.bindLong(2, currency.favoriteId);
                // This Statement takes the value before the index, the other way round from
                // bindLong.
                statement.bindString(currency.symbol, 3);
                statement.bindLong(4, currency.sort);
                // The boolean is stored as 1 or 0.
                statement.bindLong(5, currency.isBase ? 1L : 0L);
            }
        };
        this.deleteStatement = statement(database, "DELETE FROM favorite_currency WHERE favorite_id = ?");
        this.clearBaseStatement = statement(database, "UPDATE favorite_currency SET is_base = 0 WHERE favorite_id = ?");
        this.setBaseStatement = statement(database, "UPDATE favorite_currency SET is_base = 1 WHERE favorite_id = ? AND symbol = ?");
        this.deleteSymbolStatement = statement(database, "DELETE FROM favorite_currency WHERE favorite_id = ? AND symbol = ?");
    }

    /**
     * The currencies of the favorite, lowest sort first (the order its callers renumber and compare in).
     */
    public List<FavoriteCurrencyEntity> getFavorites(final long favoriteId) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM favorite_currency WHERE favorite_id = ? ORDER BY sort", 1);
        query.bindLong(1, favoriteId);
        // Runs the query directly on the calling thread.
        return new FavoriteCurrencyQuery(this, query, 0).call();
    }

    public void insertAll(final List<FavoriteCurrencyEntity> currencies) {
        // The whole list goes in one transaction, so a failing row leaves none of the list
        // inserted.
        database.runInTransaction(() -> insertAdapter.insertAll(currencies));
    }

    /**
     * Makes the given currencies the whole list of the favorite.
     */
    public void replaceFavorites(final long favoriteId, final List<FavoriteCurrencyEntity> currencies) {
        // The delete and the insert share one transaction, so a failed insert brings back the old
        // rows. Rows are inserted under each entity's own favoriteId, not under the argument, so
        // callers must set the two to match.
        database.runInTransaction(() -> {
            run(deleteStatement, favoriteId, null);
            insertAdapter.insertAll(currencies);
        });
    }

    /**
     * Makes symbol the base currency of the favorite.
     */
    public void replaceKey(final long favoriteId, final String symbol) {
        // Clearing first leaves only the rows of symbol marked as base. If symbol is not in the
        // favourite, the favourite ends up with no base.
        database.runInTransaction(() -> {
            run(clearBaseStatement, favoriteId, null);
            run(setBaseStatement, favoriteId, symbol);
        });
    }

    /**
     * Takes symbol out of the favorite.
     */
    public void saveTimestamp(final long favoriteId, final String symbol) {
        // A symbol that is not in the favourite deletes nothing and raises no error.
        database.runInTransaction(() -> run(deleteSymbolStatement, favoriteId, symbol));
    }

    private static SharedStatement statement(final RoomDatabase database, final String sql) {
        // Each shared statement gives the fixed SQL captured from the argument.
        return new SharedStatement(database) {
            @Override
            public String createQuery() {
                return sql;
            }
        };
    }

    /**
     * Binds favorite_id at 1 and, where given, the symbol at 2; the caller holds the transaction.
     */
    private static void run(final SharedStatement shared, final long favoriteId, final String symbol) {
        // Released in finally, so the statement goes back even when execution throws.
        final Statement statement = shared.acquire();
        try {
            statement.bindLong(1, favoriteId);
            // A null symbol leaves index 2 unbound, which fits the two statements that have only
            // one placeholder.
            if (symbol != null) {
                statement.bindString(symbol, 2);
            }
            statement.executeUpdateDelete();
        } finally {
            shared.release(statement);
        }
    }
}
