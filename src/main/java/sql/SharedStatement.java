/*
 * Wraps Room's shared statement so DAOs get a Statement; callers pair acquire with release so the
 * compiled statement is handed back for reuse.
 */
package sql;

import room.RoomDatabase;
import sqlite.Statement;

/**
 * androidx.room.SharedSQLiteStatement: one compiled statement of createQuery() that is reused
 * while no other caller holds it.
 */
public abstract class SharedStatement {

    public final androidx.room.SharedSQLiteStatement shared;

    public SharedStatement(final RoomDatabase database) {
        // Room asks the anonymous subclass for its SQL, which forwards to the abstract createQuery
        // below.
        this.shared = new androidx.room.SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return SharedStatement.this.createQuery();
            }
        };
    }

    public abstract String createQuery();

    public Statement acquire() {
        return new Statement(shared.acquire());
    }

    public void release(final Statement statement) {
        shared.release(statement.statement);
    }
}
