/*
 * MigrationStep(3) covers 3 to 4 by running every statement of SchemaCallback.CREATE_TABLES; IF
 * NOT EXISTS leaves present tables untouched, columns included, and adds only the absent ones.
 */
package util;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Migration from startVersion to the next version (ConverterDatabase_Impl lists 2 to 7). The
 * tree keeps no older schema, so a step makes the tables of the current schema that are missing.
 */
public class MigrationStep extends Migration {

    public MigrationStep(final int startVersion) {
        super(startVersion, startVersion + 1);
    }

    @Override
    public void migrate(final SupportSQLiteDatabase db) {
        for (String sql : SchemaCallback.CREATE_TABLES) {
            db.execSQL(sql);
        }
    }
}
