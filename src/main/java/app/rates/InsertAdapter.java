/*
 * Supplies the SQL and bindings for inserting currency_history rows. kind is turned into the
 * conflict word of the SQL text, so one instance always serves one policy. bind fills the five
 * placeholders in column order.
 */
package app.rates;

import app.cache.CurrencyHistoryEntity;
import database.StatementAdapter;
import room.RoomDatabase;
import sqlite.Statement;

/**
 * Insertion adapters of currency_history; kind picks the conflict policy: 0 ABORT, 1 IGNORE,
 * any other REPLACE. A history_id of 0 lets SQLite choose the id.
 */
public final class InsertAdapter extends StatementAdapter {

    public final int kind;

    public InsertAdapter(final RoomDatabase database, final int kind) {
        super(database, 1);
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        // Any kind other than 0 and 1, negative ones included, falls through to REPLACE; kind 2
        // gives INSERT OR REPLACE.
        final String policy = kind == 0 ? "ABORT" : kind == 1 ? "IGNORE" : "REPLACE";
        return "INSERT OR " + policy + " INTO `currency_history` (`history_id`,`base_symbol`,`quote_symbol`,`time`,`rate`)"
                + " VALUES (nullif(?, 0),?,?,?,?)";
    }

    @Override
    public void bind(final Statement statement, final Object entity) {
        final CurrencyHistoryEntity history = (CurrencyHistoryEntity) entity;
        statement.bindLong(1, history.historyId);
        statement.bindString(history.baseSymbol, 2);
        statement.bindString(history.quoteSymbol, 3);
        statement.bindLong(4, history.time);
        statement.bindDouble(5, history.rate);
    }
}
