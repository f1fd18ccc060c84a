/*
 * Supplies the SQL and the argument binding for one row of the rate table. Mode 0 deletes the row
 * with the entity's id, and any other mode rewrites all six columns of the row with that id.
 */
package app.rates;

import app.cache.RateEntity;
import room.RoomDatabase;
import database.StatementAdapter;
import sqlite.Statement;

public final class RateDeleteUpdateAdapter
extends StatementAdapter {
    public final int mode;

    public RateDeleteUpdateAdapter(RoomDatabase database, int n) {
        super(database, 0);
        this.mode = n;
    }

    @Override
    public final String createQuery() {
        // UPDATE OR ABORT stops the statement with an error on a constraint conflict instead of
        // replacing or skipping rows.
        switch (this.mode) {
            default: {
                return "UPDATE OR ABORT `rate` SET `id` = ?,`base_symbol` = ?,`quote_symbol` = ?,`rate` = ?,`previous_rate` = ?,`last_update` = ? WHERE `id` = ?";
            }
            case 0: 
        }
        return "DELETE FROM `rate` WHERE `id` = ?";
    }

    @Override
    public final void bind(Statement statement, Object object) {
        switch (this.mode) {
            default: {
                this.bindRate(statement, (RateEntity)object);
                return;
            }
            case 0: 
        }
        this.bindRate(statement, (RateEntity)object);
    }

    /**
     * The update binds id twice, once as the new value and once at index 7 for the WHERE clause,
     * so the row keeps its id; delete needs only the id at index 1. bindString takes the value
     * before the index, the reverse of bindLong and bindDouble.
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
                statement.bindLong(7, rateEntity.id);
                return;
            }
            case 0: 
        }
        statement.bindLong(1, rateEntity.id);
    }
}
