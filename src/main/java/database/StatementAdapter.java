/*
 * Runs one SQL statement once per entity, taking it from SharedStatement with acquire and giving
 * it back with release after the last entity. A subclass copies an entity's values into the
 * statement in bind. The final methods differ only in what they keep from each run: nothing, the
 * sum of changed rows, or each inserted row id.
 */
package database;

import java.util.ArrayList;
import java.util.List;

import room.RoomDatabase;
import sql.SharedStatement;
import sqlite.Statement;

/**
 * androidx.room.EntityInsertionAdapter and EntityDeletionOrUpdateAdapter, which merged into
 * one class told apart by an int (1 insertion, 0 deletion or update). Both bind an entity to the
 * shared statement; which methods a caller uses follows from its SQL.
 */
public abstract class StatementAdapter extends SharedStatement {

    public StatementAdapter(final RoomDatabase database, final int kind) {
        super(database);
    }

    /**
     * Called right before every execution in the methods below, each time on the same acquired
     * statement; the entity arrives as Object, so an implementation casts it to its own type.
     */
    public abstract void bind(Statement statement, Object entity);

    /**
     * Runs the UPDATE or DELETE for one entity and returns the number of rows changed.
     */
    public final int handle(final Object entity) {
        final Statement statement = acquire();
        try {
            bind(statement, entity);
            return statement.executeUpdateDelete();
        } finally {
            // In finally so the statement is released even when bind or the execution throws.
            release(statement);
        }
    }

    public final int handleMultiple(final Iterable<?> entities) {
        final Statement statement = acquire();
        try {
            // Sums the rows changed over all entities; with an empty iterable the loop never runs
            // and 0 is returned.
            int total = 0;
            for (Object entity : entities) {
                bind(statement, entity);
                total += statement.executeUpdateDelete();
            }
            return total;
        } finally {
            release(statement);
        }
    }

    public final void insertAll(final Iterable<?> entities) {
        final Statement statement = acquire();
        try {
            for (Object entity : entities) {
                bind(statement, entity);
                statement.executeInsert();
            }
        } finally {
            release(statement);
        }
    }

    /**
     * Inserts each entity and returns the new row ids in order (-1 where OR IGNORE skipped one).
     */
    public final List<Long> insertAndReturnIds(final Iterable<?> entities) {
        final Statement statement = acquire();
        try {
            final List<Long> ids = new ArrayList<Long>();
            for (Object entity : entities) {
                bind(statement, entity);
                ids.add(statement.executeInsert());
            }
            return ids;
        } finally {
            release(statement);
        }
    }
}
