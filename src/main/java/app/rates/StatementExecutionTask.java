/*
 * Runs one of the DAO's shared, argument-free statements inside a transaction and returns Unit:
 * mode 0 runs clearStatement and any other mode runs resetStatement.
 */
package app.rates;

import java.util.concurrent.Callable;

import kotlin.Unit;
import room.RoomDatabase;
import sql.SharedStatement;
import sqlite.Statement;

public final class StatementExecutionTask implements Callable {

    public final int mode;

    public final CurrencyDao dao;

    public StatementExecutionTask(CurrencyDao currencyDao, int mode) {
        this.mode = mode;
        this.dao = currencyDao;
    }

    public final Unit runStatement() {
        int mode = this.mode;
        CurrencyDao currencyDao = this.dao;
        switch (mode) {
            case 0: {
                SharedStatement sharedStatement = currencyDao.clearStatement;
                RoomDatabase database = currencyDao.database;
                // The statement is acquired before the transaction begins and handed back in the
                // outer finally, so it returns to sharedStatement even if beginTransaction or
                // execute throws.
                Statement statement = sharedStatement.acquire();
                try {
                    database.beginTransaction();
                    try {
                        statement.execute();
                        // Marked successful only after execute returns; if execute throws, this
                        // line is skipped and endTransaction ends without the mark.
                        database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    sharedStatement.release(statement);
                }
            }
            // Identical to mode 0 except that it takes resetStatement from the DAO.
            default: {
                SharedStatement sharedStatement = currencyDao.resetStatement;
                RoomDatabase database = currencyDao.database;
                Statement statement = sharedStatement.acquire();
                try {
                    database.beginTransaction();
                    try {
                        statement.execute();
                        database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    sharedStatement.release(statement);
                }
            }
        }
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Both branches make the same call, because runStatement already chooses the statement by
        // mode.
        switch (this.mode) {
            case 0:
                return runStatement();
            default:
                return runStatement();
        }
    }
}
