/*
 * Wraps Room's DatabaseConfiguration for open-helper code, exposing its context and name and
 * rewrapping its SQLite open-helper factory in the sqlite package's Factory type.
 */
package room;

import android.content.Context;

import sqlite.SupportSQLiteOpenHelper;

/**
 * The parts of androidx.room.DatabaseConfiguration that the generated createOpenHelper reads.
 */
public final class DatabaseConfiguration {

    public final androidx.room.DatabaseConfiguration configuration;

    public final Context context;

    public final String name;

    public final SupportSQLiteOpenHelper.Factory sqliteOpenHelperFactory;

    public DatabaseConfiguration(final androidx.room.DatabaseConfiguration configuration) {
        this.configuration = configuration;
        this.context = configuration.context;
        this.name = configuration.name;
        // These fields are fixed at construction; the wrapped configuration stays reachable for
        // code that needs Room's own object.
        this.sqliteOpenHelperFactory = new SupportSQLiteOpenHelper.Factory(configuration.sqliteOpenHelperFactory);
    }
}
