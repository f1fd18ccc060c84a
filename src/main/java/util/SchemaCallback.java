/*
 * Gives Room's open helper the whole schema of this database. CREATE_TABLES drives creation, the
 * migration steps and validation alike, so a column changed there changes all three, while
 * dropAllTables names the tables separately. Open-helper events go on to the builder's callbacks,
 * and onOpen starts the invalidation tracker before it passes its event on.
 */
package util;

import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import room.RoomDatabase;

/**
 * The generated RoomOpenHelper.Delegate of ConverterDatabase: the eight tables, with the columns
 * that the DAOs' statements and the app/cache entities name.
 */
public final class SchemaCallback extends RoomOpenHelper.Delegate {

    /**
     * CREATE statements of the current schema; the migrations use them too.
     */
    public static final String[] CREATE_TABLES = {
        "CREATE TABLE IF NOT EXISTS `currency` (`symbol` TEXT NOT NULL, `name` TEXT NOT NULL, `type` INTEGER NOT NULL, `sort` INTEGER NOT NULL, `priority` INTEGER NOT NULL, `is_base` INTEGER NOT NULL, PRIMARY KEY(`symbol`))",
        "CREATE TABLE IF NOT EXISTS `rate` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `base_symbol` TEXT NOT NULL, `quote_symbol` TEXT NOT NULL, `rate` REAL NOT NULL, `previous_rate` REAL NOT NULL, `last_update` INTEGER NOT NULL)",
        "CREATE TABLE IF NOT EXISTS `currency_translation` (`currency_symbol` TEXT NOT NULL, `language` TEXT NOT NULL, `name` TEXT NOT NULL, `normalized_name` TEXT NOT NULL, PRIMARY KEY(`currency_symbol`, `language`))",
        "CREATE TABLE IF NOT EXISTS `currency_history` (`history_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `base_symbol` TEXT NOT NULL, `quote_symbol` TEXT NOT NULL, `time` INTEGER NOT NULL, `rate` REAL NOT NULL)",
        "CREATE TABLE IF NOT EXISTS `favorite` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL)",
        "CREATE TABLE IF NOT EXISTS `favorite_currency` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `favorite_id` INTEGER NOT NULL, `symbol` TEXT NOT NULL, `sort` INTEGER NOT NULL, `is_base` INTEGER NOT NULL)",
        "CREATE TABLE IF NOT EXISTS `widget` (`widget_id` INTEGER NOT NULL, `base_value` INTEGER NOT NULL, `update_frequency` INTEGER NOT NULL, `type` INTEGER NOT NULL, `last_update` INTEGER NOT NULL, PRIMARY KEY(`widget_id`))",
        "CREATE TABLE IF NOT EXISTS `widget_currency` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `widget_id` INTEGER NOT NULL, `symbol` TEXT NOT NULL, `sort` INTEGER NOT NULL, `is_base` INTEGER NOT NULL)",
    };

    public final RoomDatabase database;

    /**
     * merged the delegates by an int; the database has one, variant 1.
     */
    public final int classId;

    public SchemaCallback(final RoomDatabase database, final int version, final int classId) {
        // Room compares this version with the file's to choose between no work, the migrations,
        // or, where allowed, dropAllTables followed by createAllTables.
        super(version);
        this.database = database;
        this.classId = classId;
    }

    @Override
    public void createAllTables(final SupportSQLiteDatabase db) {
        // Runs on a new file before onCreate; IF NOT EXISTS makes a rerun over existing tables do
        // nothing.
        for (String sql : CREATE_TABLES) {
            db.execSQL(sql);
        }
    }

    @Override
    public void dropAllTables(final SupportSQLiteDatabase db) {
        // These names must match CREATE_TABLES, or a destructive migration keeps a table whose
        // create is then skipped by IF NOT EXISTS.
        for (String table : new String[] {"currency", "rate", "currency_translation", "currency_history",
                "favorite", "favorite_currency", "widget", "widget_currency"}) {
            db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
        // Callbacks hear of the drop only once every table is gone.
        tellCallbacks(callback -> callback.onDestructiveMigration(db));
    }

    @Override
    public void onCreate(final SupportSQLiteDatabase db) {
        tellCallbacks(callback -> callback.onCreate(db));
    }

    /**
     * Starts the invalidation tracker on the opened database, so that observers of a table hear
     * of writes to it, then tells the builder's callbacks.
     */
    @Override
    public void onOpen(final SupportSQLiteDatabase db) {
        database.initInvalidationTracker(db);
        tellCallbacks(callback -> callback.onOpen(db));
    }

    /**
     * Checks after the migrations that every table has the columns, with their types, that its
     * CREATE statement names; Room refuses to open the database otherwise.
     */
    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        for (String sql : CREATE_TABLES) {
            // The name sits between the first two backticks: splitting the currency statement
            // gives the CREATE TABLE IF NOT EXISTS prefix, then currency, then the rest.
            final String table = sql.split("`")[1];
            final Map<String, String> expected = new HashMap<String, String>();
            // A backticked name followed by a space and a word is read as a column and its type,
            // so symbol followed by TEXT maps symbol to TEXT; the table name is followed by a
            // parenthesis and key columns by a comma or parenthesis, so neither matches.
            final Matcher column = Pattern.compile("`(\\w+)` (\\w+)").matcher(sql);
            while (column.find()) {
                expected.put(column.group(1), column.group(2));
            }
            final Map<String, String> found = new HashMap<String, String>();
            // A table absent from the file yields no columns, so its map stays empty and the
            // comparison below fails.
            for (TableInfo.Column info : TableInfo.read(db, table).columns.values()) {
                found.put(info.name, info.type);
            }
            // Only names and type words are compared, not NOT NULL, keys or AUTOINCREMENT; an
            // extra column in the file fails too, since the maps must be equal.
            if (!expected.equals(found)) {
                // The first mismatching table ends the check, and the message shows both maps for
                // that table only.
                return new RoomOpenHelper.ValidationResult(false, table + "\n Expected: " + expected + "\n Found: " + found);
            }
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }

    /**
     * Hands an event to each callback given to the builder, as the generated delegate does.
     */
    private void tellCallbacks(final Consumer<androidx.room.RoomDatabase.Callback> event) {
        final List<? extends androidx.room.RoomDatabase.Callback> callbacks = database.callbacks();
        // A null list means the event reaches no callback.
        if (callbacks != null) {
            for (androidx.room.RoomDatabase.Callback callback : callbacks) {
                event.accept(callback);
            }
        }
    }
}
