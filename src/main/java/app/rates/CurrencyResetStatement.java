/*
 * Provides fixed SQL for one of three bulk changes to the currency table, chosen by mode: 0
 * deletes every row, 1 sets every positive sort back to 0, and any other value clears every
 * is_base flag.
 */
package app.rates;

import room.RoomDatabase;
import sql.SharedStatement;

public final class CurrencyResetStatement extends SharedStatement {

    public final int mode;

    public CurrencyResetStatement(RoomDatabase database, int mode) {
        super(database);
        this.mode = mode;
    }

    @Override // sql.SharedStatement
    public final String createQuery() {
        switch (this.mode) {
            case 0:
                return "DELETE FROM currency";
            case 1:
                return "UPDATE currency SET sort = 0 WHERE sort > 0";
            default:
                return "UPDATE currency SET is_base = 0 WHERE is_base = 1";
        }
    }
}
