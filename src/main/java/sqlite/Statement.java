/*
 * Forwards each call one-to-one to the held SupportSQLiteStatement and reorders only bindString's
 * arguments; bindLong and bindDouble keep the index-first order, and indexes are 1-based as in
 * SQLite.
 */
package sqlite;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * A compiled statement (androidx.sqlite SupportSQLiteStatement) as the DAOs call it: bindString
 * takes the value before the index.
 */
public final class Statement {

    public final SupportSQLiteStatement statement;

    public Statement(final SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public void bindString(final String value, final int index) {
        statement.bindString(index, value);
    }

    public void bindLong(final int index, final long value) {
        statement.bindLong(index, value);
    }

    public void bindDouble(final int index, final double value) {
        statement.bindDouble(index, value);
    }

    public void execute() {
        statement.execute();
    }

    /**
     * Gives the row id of the inserted row, or -1 if the insert did not happen.
     */
    public long executeInsert() {
        return statement.executeInsert();
    }

    public int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }
}
