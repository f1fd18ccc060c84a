/*
 * Declares one callback that receives the set-up database so the base currency can be updated in
 * it.
 */
package lifecycle;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Runs on a database once it is set up.
 */
public interface LifecycleHooks {
    void updateBaseCurrency(SupportSQLiteDatabase database);
}
