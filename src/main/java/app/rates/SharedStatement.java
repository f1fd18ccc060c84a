/*
 * Gives the library's shared statement its SQL through createQuery and keeps a kind next to it.
 * The delete has no WHERE clause and no placeholder, so it removes every currency_history row and
 * nothing is bound before it runs.
 */
package app.rates;

import room.RoomDatabase;

/**
 * The history DAO's shared statements. Nothing in the tree runs them, so their SQL is not known;
 * each empties currency_history. SQLite compiles a statement only when it is first acquired.
 */
public final class SharedStatement extends sql.SharedStatement {

    public final int kind;

    public SharedStatement(final RoomDatabase database, final int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM currency_history";
    }
}
