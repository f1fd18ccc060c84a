/*
 * Writes a whole list of currencies through one of the DAO's adapters inside a single transaction:
 * mode 0 uses insertAdapter and returns the new row ids, and any other mode uses replaceAdapter
 * and returns Unit.
 */
package app.rates;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import room.RoomDatabase;

public final class ReplaceCurrenciesTask implements Callable {

    public final int mode;

    public final CurrencyDao dao;

    public final List currencies;

    public ReplaceCurrenciesTask(CurrencyDao currencyDao, List list, int mode) {
        this.mode = mode;
        this.dao = currencyDao;
        this.currencies = list;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int mode = this.mode;
        List list = this.currencies;
        CurrencyDao currencyDao = this.dao;
        switch (mode) {
            case 0: {
                RoomDatabase database = currencyDao.database;
                database.beginTransaction();
                try {
                    // setTransactionSuccessful comes only after the whole list is written, so an
                    // exception on any row means none of the list's earlier rows are committed
                    // either.
                    List<Long> ids = currencyDao.insertAdapter.insertAndReturnIds(list);
                    database.setTransactionSuccessful();
                    return ids;
                } finally {
                    database.endTransaction();
                }
            }
            default: {
                RoomDatabase database = currencyDao.database;
                database.beginTransaction();
                try {
                    // Same transaction pattern as mode 0, but the adapter's insertAll returns
                    // nothing, so the task answers with Unit.
                    currencyDao.replaceAdapter.insertAll(list);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }
    }
}
