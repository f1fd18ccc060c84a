/*
 * Bridges Room's abstract database to the generated implementation: Room's createOpenHelper and
 * getAutoMigrations are sealed here and forwarded to overloads that take this package's types. It
 * also keeps the tracker in a field, empties every table on demand, and exposes what
 * util.SchemaCallback needs after opening: starting invalidation and reaching the builder
 * callbacks.
 */
package room;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import sqlite.SupportSQLiteOpenHelper;

/**
 * androidx.room.RoomDatabase as the generated ConverterDatabase_Impl sees it: the open helper is
 * made from room.DatabaseConfiguration and the auto-migrations are asked for with a LinkedHashMap.
 * Transactions, queries and invalidation are the real RoomDatabase's.
 */
public abstract class RoomDatabase extends androidx.room.RoomDatabase {

    /**
     * The tracker made by createInvalidationTracker() while the real RoomDatabase is constructed.
     * Callers read it as a field to make LiveData over tables.
     */
    public final androidx.room.InvalidationTracker invalidationTracker;

    public RoomDatabase() {
        // Java runs the superclass constructor first, so the tracker already exists by this line.
        invalidationTracker = getInvalidationTracker();
    }

    public abstract SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config);

    public abstract List getAutoMigrations(
            LinkedHashMap<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap);

    @Override
    protected final androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(
            final androidx.room.DatabaseConfiguration config) {
        // This override is final, so subclasses implement only the overload above, while Room
        // keeps calling this one.
        return createOpenHelper(new DatabaseConfiguration(config));
    }

    @Override
    public final List<Migration> getAutoMigrations(
            final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // The copy keeps the given map's iteration order, so migrations can be built in that
        // order.
        return getAutoMigrations(new LinkedHashMap<Class<? extends AutoMigrationSpec>, AutoMigrationSpec>(autoMigrationSpecs));
    }

    /**
     * Empties every table of the schema in one transaction, as Room's generated code does.
     */
    @Override
    public void clearAllTables() {
        // Throws when called on the main thread unless the builder allowed main-thread queries.
        assertNotMainThread();
        final SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        final List<String> tables = new java.util.ArrayList<String>();
        // Table names are read before the transaction begins; room_master_table is skipped so the
        // stored identity hash survives and the next open still passes Room's check.
        try (android.database.Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'table'"
                + " AND name NOT LIKE 'sqlite_%' AND name NOT IN ('android_metadata', 'room_master_table')")) {
            while (cursor.moveToNext()) {
                tables.add(cursor.getString(0));
            }
        }
        // Every DELETE runs in one transaction: if any fails, endTransaction without
        // setTransactionSuccessful rolls them all back; with no user tables, the transaction
        // commits with nothing in it.
        beginTransaction();
        try {
            for (String table : tables) {
                // Backticks quote the name, so a table named like an SQL keyword is still deleted.
                db.execSQL("DELETE FROM `" + table + "`");
            }
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    /**
     * Lets util.SchemaCallback start the invalidation tracker on the opened database, as the
     * generated delegate does from inside the database class. The tracker syncs its triggers and
     * tells observers only while mDatabase is open, so it is set first.
     */
    public final void initInvalidationTracker(final SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }

    /**
     * The callbacks given to the builder (addCallback), for util.SchemaCallback to call.
     */
    public final List<? extends androidx.room.RoomDatabase.Callback> callbacks() {
        return mCallbacks;
    }
}
