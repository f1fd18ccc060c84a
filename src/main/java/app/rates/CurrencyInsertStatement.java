/*
 * Supplies the SQL text and the parameter binding for inserting one row into the currency table.
 * The conflict rule depends on mode: 0 aborts, 1 ignores, and any other value replaces. The base
 * adapter gets the statement from createQuery and calls bind once per entity. bind and
 * bindCurrency bind the same six columns in the same order for every mode, so only the SQL
 * conflict clause changes between modes.
 */
package app.rates;

import app.cache.CurrencyEntity;
import room.RoomDatabase;
import database.StatementAdapter;
import sqlite.Statement;

public final class CurrencyInsertStatement extends StatementAdapter {

    /**
     * Set once at construction and only read afterwards; it affects nothing but the OR ABORT / OR
     * IGNORE / OR REPLACE clause.
     */
    public final int mode;

    public CurrencyInsertStatement(RoomDatabase database, int mode) {
        super(database, 1);
        this.mode = mode;
    }

    @Override // database.StatementAdapter
    public final String createQuery() {
        switch (this.mode) {
            case 0:
                return "INSERT OR ABORT INTO `currency` (`symbol`,`name`,`type`,`sort`,`priority`,`is_base`) VALUES (?,?,?,?,?,?)";
            case 1:
                return "INSERT OR IGNORE INTO `currency` (`symbol`,`name`,`type`,`sort`,`priority`,`is_base`) VALUES (?,?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `currency` (`symbol`,`name`,`type`,`sort`,`priority`,`is_base`) VALUES (?,?,?,?,?,?)";
        }
    }

    @Override // database.StatementAdapter
    public final void bind(Statement statement, Object entity) {
        switch (this.mode) {
            case 0:
                bindCurrency(statement, (CurrencyEntity) entity);
                break;
            case 1:
                bindCurrency(statement, (CurrencyEntity) entity);
                break;
            default:
                bindCurrency(statement, (CurrencyEntity) entity);
                break;
        }
    }

    /**
     * The placeholder positions follow the column list in createQuery: symbol 1, name 2, type 3,
     * sort 4, priority 5, is_base 6.
     */
    public final void bindCurrency(Statement statement, CurrencyEntity currencyEntity) {
        int mode = this.mode;
        long priority = currencyEntity.priority;
        long sort = currencyEntity.sort;
        long type = currencyEntity.type;
        String name = currencyEntity.name;
        String symbol = currencyEntity.symbol;
        switch (mode) {
            case 0:
                // bindString takes the value first and the index second, the reverse of bindLong,
                // so swapping the call style here would shift every column.
                statement.bindString(symbol, 1);
                statement.bindString(name, 2);
                statement.bindLong(3, type);
                statement.bindLong(4, sort);
                statement.bindLong(5, priority);
                // is_base is stored as an integer, so true binds 1 and false binds 0.
                // CurrencyQueryTask reads it back with != 0, so any nonzero value counts as true.
                statement.bindLong(6, currencyEntity.isBase ? 1L : 0L);
                break;
            case 1:
                statement.bindString(symbol, 1);
                statement.bindString(name, 2);
                statement.bindLong(3, type);
                statement.bindLong(4, sort);
                statement.bindLong(5, priority);
                statement.bindLong(6, currencyEntity.isBase ? 1L : 0L);
                break;
            default:
                statement.bindString(symbol, 1);
                statement.bindString(name, 2);
                statement.bindLong(3, type);
                statement.bindLong(4, sort);
                statement.bindLong(5, priority);
                statement.bindLong(6, currencyEntity.isBase ? 1L : 0L);
                break;
        }
    }
}
