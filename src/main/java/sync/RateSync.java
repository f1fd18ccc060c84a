/*
 * Runs the rate sync synchronously and returns Unit.INSTANCE, so a suspend caller gets a finished
 * result; inserts go through TransactionCallable, then the updates run in a transaction of their
 * own.
 */
package sync;

import java.util.List;

import app.rates.RateDaoImpl;
import app.rates.TransactionCallable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The body of the rate DAO's transaction method syncRates (Kotlin's DefaultImpls form). It never
 * suspends: the writes run on the caller's thread inside the transaction that the caller opened.
 */
public final class RateSync {

    private RateSync() {
    }

    /**
     * Inserts the rates of insert and updates those of update by id; returns Unit.
     */
    public static Object syncRates(final RateDaoImpl dao, final List insert, final List update,
            final Continuation<?> continuation) {
        new TransactionCallable(dao, insert, 1).call();
        dao.__db.beginTransaction();
        try {
            dao.__updateAdapter.handleMultiple(update);
            // Reached only if every update succeeded; otherwise endTransaction in finally rolls
            // the updates back and the exception propagates.
            dao.__db.setTransactionSuccessful();
        } finally {
            dao.__db.endTransaction();
        }
        return Unit.INSTANCE;
    }
}
