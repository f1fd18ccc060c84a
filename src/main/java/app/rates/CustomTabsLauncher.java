/*
 * Only the fields of the role that the constructor builds are set, and the rest stay null. So
 * openUrl needs an instance made with a context, and the favorite and translation writes need one
 * made with a database. Single-row writes go through the private execute, which builds a statement
 * for the given SQL, binds an optional text and an optional id, and runs it between
 * beginTransaction and endTransaction. Multi-row writes bind each entity through a
 * StatementAdapter inside runInTransaction.
 */
package app.rates;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.util.List;

import app.cache.CurrencyTranslationEntity;
import app.cache.FavoriteEntity;
import database.StatementAdapter;
import room.RoomDatabase;
import sql.SharedStatement;
import sqlite.Statement;

/**
 * Three classes merged into one, each made by its own constructor: the launcher of web
 * pages (context, url), the binding of fragment_support (root and its rows), and the generated
 * DAO over the favorite and currency_translation tables (database).
 */
public final class CustomTabsLauncher implements Dao {

    public final Context context;

    public final String url;

    public final View root;

    public final View websiteRow;

    /**
     * The included native-ad card (card1).
     */
    public final Object nativeAdBinding;

    public final View nativeAdLayout;

    public final View adPreferences;

    public final View supportRow;

    public final RoomDatabase database;

    public CustomTabsLauncher(final Context context, final String url) {
        this(context, url, null, null, null, null, null, null, null);
    }

    public CustomTabsLauncher(final View root, final View websiteRow, final Object nativeAdBinding,
            final View nativeAdLayout, final View adPreferences, final View supportRow) {
        this(null, null, root, websiteRow, nativeAdBinding, nativeAdLayout, adPreferences, supportRow, null);
    }

    public CustomTabsLauncher(final RoomDatabase database) {
        this(null, null, null, null, null, null, null, null, database);
    }

    /**
     * All three public constructors land here, each passing null for the fields of the roles it
     * does not build.
     */
    private CustomTabsLauncher(final Context context, final String url, final View root, final View websiteRow,
            final Object nativeAdBinding, final View nativeAdLayout, final View adPreferences, final View supportRow,
            final RoomDatabase database) {
        this.context = context;
        this.url = url;
        this.root = root;
        this.websiteRow = websiteRow;
        this.nativeAdBinding = nativeAdBinding;
        this.nativeAdLayout = nativeAdLayout;
        this.adPreferences = adPreferences;
        this.supportRow = supportRow;
        this.database = database;
    }

    /**
     * Opens the page in the browser the user chose; nothing happens where no app can show it.
     */
    public void openUrl(final String pageUrl) {
        // FLAG_ACTIVITY_NEW_TASK lets startActivity be called on a context that is not an
        // activity, such as an application context.
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(pageUrl)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds a favorite and returns its id.
     */
    public long insertEntity(final FavoriteEntity favorite) {
        final StatementAdapter adapter = new StatementAdapter(database, 1) {
            @Override
            public String createQuery() {
                // nullif turns a bound id of 0 into NULL, so a new favorite with id 0 is inserted
                // without an explicit id.
                return "INSERT INTO `favorite` (`id`,`name`) VALUES (nullif(?, 0),?)";
            }

            @Override
            public void bind(final Statement statement, final Object entity) {
                // bindLong takes the index first while bindString takes the value first, so the
                // argument order differs between the two calls.
                statement.bindLong(1, ((FavoriteEntity) entity).id);
                statement.bindString(((FavoriteEntity) entity).name, 2);
            }
        };
        // List.of wraps the single favorite, so get(0) is its id; List.of throws
        // NullPointerException when favorite is null.
        return database.runInTransaction(() -> adapter.insertAndReturnIds(List.of(favorite)).get(0));
    }

    /**
     * Renames a favorite; its name is the joined symbols of its currencies.
     */
    public void updateSymbols(final String name, final long favoriteId) {
        // name binds to the first placeholder and favoriteId to the second, the text-then-id order
        // that execute follows.
        execute("UPDATE favorite SET name = ? WHERE id = ?", name, favoriteId);
    }

    /**
     * Deletes a favorite together with its currencies.
     */
    public void syncTimestamp(final long favoriteId) {
        database.runInTransaction(() -> {
            // favorite_currency rows go first so that no row there keeps pointing at the removed
            // favorite; execute opens its own transaction for each delete, inside the one that
            // runInTransaction opens around both.
            execute("DELETE FROM favorite_currency WHERE favorite_id = ?", null, favoriteId);
            execute("DELETE FROM favorite WHERE id = ?", null, favoriteId);
        });
    }

    /**
     * Deletes the favorites that were left without currencies (a new favorite starts empty).
     */
    public void reloadCache() {
        // The id -1 makes execute bind nothing, which this SQL needs because it has no
        // placeholder.
        execute("DELETE FROM favorite WHERE id NOT IN (SELECT favorite_id FROM favorite_currency)", null, -1);
    }

    /**
     * Stores the translations of one language over the stored ones.
     */
    public void replaceTranslations(final List<CurrencyTranslationEntity> translations) {
        final StatementAdapter adapter = new StatementAdapter(database, 1) {
            @Override
            public String createQuery() {
                // OR REPLACE overwrites a stored row that clashes with a new one on a unique key,
                // instead of failing the batch.
                return "INSERT OR REPLACE INTO `currency_translation` (`currency_symbol`,`language`,`name`,`normalized_name`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(final Statement statement, final Object entity) {
                final CurrencyTranslationEntity translation = (CurrencyTranslationEntity) entity;
                statement.bindString(translation.currencySymbol, 1);
                statement.bindString(translation.language, 2);
                statement.bindString(translation.name, 3);
                statement.bindString(translation.normalizedName, 4);
            }
        };
        // All translations are written inside one runInTransaction call.
        database.runInTransaction(() -> adapter.insertAll(translations));
    }

    /**
     * Runs one write with an optional text bound first and the id bound last (id -1: none).
     */
    private void execute(final String sql, final String text, final long id) {
        final SharedStatement shared = new SharedStatement(database) {
            @Override
            public String createQuery() {
                return sql;
            }
        };
        final Statement statement = shared.acquire();
        // index walks the placeholders in order: updateSymbols binds its name at 1 and its id at
        // 2, while the deletes, with text null, bind the id at 1.
        int index = 1;
        if (text != null) {
            statement.bindString(text, index++);
        }
        // -1 is the marker for no id, so an id of -1 can never be bound through this method.
        if (id != -1) {
            statement.bindLong(index, id);
        }
        database.beginTransaction();
        // Same pattern as deleteCurrency: success is marked only if the update returns, and the
        // statement is released in finally.
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            shared.release(statement);
        }
    }
}
