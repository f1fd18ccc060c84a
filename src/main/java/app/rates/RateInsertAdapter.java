/*
 * Supplies the INSERT statement for the rate table and binds a RateEntity to it. Mode picks the
 * conflict policy: 0 for ABORT, 1 for IGNORE and any other value for REPLACE. All three modes bind
 * the same six values in the same order.
 */
package app.rates;

import app.cache.RateEntity;
import room.RoomDatabase;
import database.StatementAdapter;
import sqlite.Statement;

public final class RateInsertAdapter
extends StatementAdapter {
    public final int mode;

    public RateInsertAdapter(RoomDatabase database, int n) {
        super(database, 1);
        this.mode = n;
    }

    @Override
    public final String createQuery() {
        switch (this.mode) {
            default: {
                // With REPLACE, a row whose key collides is deleted and the new one written in its
                // place; IGNORE skips the new row and ABORT fails the statement. nullif(?, 0)
                // sends NULL instead of an id of 0, and for an integer primary key SQLite then
                // chooses the id.
                return "INSERT OR REPLACE INTO `rate` (`id`,`base_symbol`,`quote_symbol`,`rate`,`previous_rate`,`last_update`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }
            case 1: {
                return "INSERT OR IGNORE INTO `rate` (`id`,`base_symbol`,`quote_symbol`,`rate`,`previous_rate`,`last_update`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }
            case 0: 
        }
        return "INSERT OR ABORT INTO `rate` (`id`,`base_symbol`,`quote_symbol`,`rate`,`previous_rate`,`last_update`) VALUES (nullif(?, 0),?,?,?,?,?)";
    }

    @Override
    public final void bind(Statement statement, Object entity) {
        switch (this.mode) {
            default: {
                this.bindRate(statement, (RateEntity)entity);
                return;
            }
            case 1: {
                this.bindRate(statement, (RateEntity)entity);
                return;
            }
            case 0: 
        }
        this.bindRate(statement, (RateEntity)entity);
    }

    /**
     * Parameter order follows the column list: id, base_symbol, quote_symbol, rate, previous_rate,
     * last_update. bindString takes the value first and the index second, unlike the numeric
     * binders.
     */
    public final void bindRate(Statement statement, RateEntity rateEntity) {
        switch (this.mode) {
            default: {
                statement.bindLong(1, rateEntity.id);
                statement.bindString(rateEntity.baseSymbol, 2);
                statement.bindString(rateEntity.quoteSymbol, 3);
                statement.bindDouble(4, rateEntity.rate);
                statement.bindDouble(5, rateEntity.previousRate);
                statement.bindLong(6, rateEntity.lastUpdate);
                return;
            }
            case 1: {
                statement.bindLong(1, rateEntity.id);
                statement.bindString(rateEntity.baseSymbol, 2);
                statement.bindString(rateEntity.quoteSymbol, 3);
                statement.bindDouble(4, rateEntity.rate);
                statement.bindDouble(5, rateEntity.previousRate);
                statement.bindLong(6, rateEntity.lastUpdate);
                return;
            }
            case 0: 
        }
        statement.bindLong(1, rateEntity.id);
        statement.bindString(rateEntity.baseSymbol, 2);
        statement.bindString(rateEntity.quoteSymbol, 3);
        statement.bindDouble(4, rateEntity.rate);
        statement.bindDouble(5, rateEntity.previousRate);
        statement.bindLong(6, rateEntity.lastUpdate);
    }
}
