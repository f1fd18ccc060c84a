/*
 * Runs a batch write on the dao's database inside an explicit transaction. Mode 0 deletes every
 * item through the delete adapter and returns Unit, and any other mode inserts them and returns
 * the list of new row ids.
 */
package app.rates;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import room.RoomDatabase;

public final class TransactionCallable
implements Callable {
    public final int mode;
    public final RateDaoImpl dao;
    public final List items;

    public TransactionCallable(RateDaoImpl rateDaoImpl, List list, int n) {
        this.mode = n;
        this.dao = rateDaoImpl;
        this.items = list;
    }

    @Override
    public final Object call() {
        int n = this.mode;
        List list = this.items;
        RateDaoImpl rateDaoImpl = this.dao;
        switch (n) {
            case 0: {
                RoomDatabase database = rateDaoImpl.__db;
                database.beginTransaction();
                try {
                    rateDaoImpl.__deleteAdapter.handleMultiple(list);
                    // setTransactionSuccessful is reached only when the whole batch succeeds;
                    // otherwise endTransaction rolls back every change in the batch.
                    database.setTransactionSuccessful();
                }
                finally {
                    // endTransaction is in finally, so the transaction is closed even when the
                    // adapter throws.
                    database.endTransaction();
                }
                return Unit.INSTANCE;
            }
            default: {
                RoomDatabase database = rateDaoImpl.__db;
                database.beginTransaction();
                List<Long> rowIds;
                try {
                    rowIds = rateDaoImpl.__insertAdapter.insertAndReturnIds(list);
                    database.setTransactionSuccessful();
                }
                finally {
                    database.endTransaction();
                }
                return rowIds;
            }
        }
    }
}
