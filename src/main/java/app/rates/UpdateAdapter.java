/*
 * Builds the delete or update SQL that finds a currency_history row by base, quote and time, and
 * binds one entity's values to it. The update puts rate in the first placeholder, so when kind is
 * not 0, bind moves every key one index later.
 */
package app.rates;

import app.cache.CurrencyHistoryEntity;
import database.StatementAdapter;
import room.RoomDatabase;
import sqlite.Statement;

/**
 * Deletion (kind 0) and update (any other kind) adapters of currency_history. Both find the row
 * by pair and time rather than by history_id, because rows fetched from the service carry id 0.
 */
public final class UpdateAdapter extends StatementAdapter {

    public final int kind;

    public UpdateAdapter(final RoomDatabase database, final int kind) {
        super(database, 0);
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        final String where = " WHERE `base_symbol` = ? AND `quote_symbol` = ? AND `time` = ?";
        // OR ABORT makes a constraint clash stop this statement with an error and undo only its
        // own change.
        return kind == 0 ? "DELETE FROM `currency_history`" + where : "UPDATE OR ABORT `currency_history` SET `rate` = ?" + where;
    }

    @Override
    public void bind(final Statement statement, final Object entity) {
        final CurrencyHistoryEntity history = (CurrencyHistoryEntity) entity;
        // For an update, rate binds at 1, base at 2, quote at 3 and time at 4; for a delete, the
        // keys take 1, 2 and 3.
        int index = 1;
        if (kind != 0) {
            statement.bindDouble(index++, history.rate);
        }
        statement.bindString(history.baseSymbol, index++);
        statement.bindString(history.quoteSymbol, index++);
        statement.bindLong(index, history.time);
    }
}
