/*
 * Gives the database setup its own helper, configuration and factory types, each holding the
 * androidx object it wraps. Factory.create unwraps a Configuration, lets the wrapped factory build
 * the real helper and then wraps that helper; every helper method forwards unchanged, so the
 * wrapped helper owns the file and its lifetime.
 */
package sqlite;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;

import room.RoomOpenHelper;

/**
 * The open helper that the configured factory (FrameworkSQLiteOpenHelperFactory by default)
 * makes, under the types the generated ConverterDatabase_Impl uses.
 */
public final class SupportSQLiteOpenHelper implements androidx.sqlite.db.SupportSQLiteOpenHelper {

    public final androidx.sqlite.db.SupportSQLiteOpenHelper helper;

    public SupportSQLiteOpenHelper(final androidx.sqlite.db.SupportSQLiteOpenHelper helper) {
        this.helper = helper;
    }

    @Override
    public String getDatabaseName() {
        return helper.getDatabaseName();
    }

    @Override
    public void setWriteAheadLoggingEnabled(final boolean enabled) {
        helper.setWriteAheadLoggingEnabled(enabled);
    }

    /**
     * The first call may create or migrate the file through the configured callback, so it can be
     * slow and belongs off the main thread.
     */
    @Override
    public SupportSQLiteDatabase getWritableDatabase() {
        return helper.getWritableDatabase();
    }

    @Override
    public SupportSQLiteDatabase getReadableDatabase() {
        return helper.getReadableDatabase();
    }

    @Override
    public void close() {
        helper.close();
    }

    public static final class Configuration {

        public final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration configuration;

        /**
         * The RoomOpenHelper is the callback the real helper calls when it creates, upgrades or
         * opens the file; the two flags are passed through as given.
         */
        public Configuration(final Context context, final String name, final RoomOpenHelper callback,
                final boolean useNoBackupDirectory, final boolean allowDataLossOnRecovery) {
            this.configuration = new androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration(
                    context, name, callback, useNoBackupDirectory, allowDataLossOnRecovery);
        }
    }

    public static final class Factory {

        public final androidx.sqlite.db.SupportSQLiteOpenHelper.Factory factory;

        public Factory(final androidx.sqlite.db.SupportSQLiteOpenHelper.Factory factory) {
            this.factory = factory;
        }

        public SupportSQLiteOpenHelper create(final Configuration configuration) {
            return new SupportSQLiteOpenHelper(factory.create(configuration.configuration));
        }
    }
}
