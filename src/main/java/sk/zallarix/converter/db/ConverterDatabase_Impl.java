/*
 * Concrete database that tells the framework which tables to watch, how to open the underlying
 * SQLite file, which migration steps exist and which DAO classes need type converters. It also
 * supplies one lazily built instance of each of its eight DAOs. Every DAO accessor uses the same
 * double-checked locking on this object, backed by a volatile field, so each DAO is constructed at
 * most once per database. The framework calls createOpenHelper and createInvalidationTracker while
 * it sets the database up. Application code then reaches tables only through the DAO accessors.
 */
package sk.zallarix.converter.db;

import app.rates.CurrencyDao;
import app.rates.CustomTabsLauncher;
import app.rates.DataCoordinator;
import app.rates.FragmentFavoritesBinding;
import app.rates.RateDaoImpl;
import app.rates.WidgetCurrencyDaoImpl;
import app.rates.WidgetCurrencyRepository;
import rates.FavoriteCurrencyDao;

import room.DatabaseConfiguration;
import room.InvalidationTracker;
import room.RoomOpenHelper;

import sqlite.SupportSQLiteOpenHelper;

import util.MigrationStep;
import util.SchemaCallback;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import checks.Checks;

public final class ConverterDatabase_Impl extends ConverterDatabase {
    public static final int DEFAULT_VALUE;

    /**
     * Each DAO field stays null until its accessor first runs. The fields are volatile so that an
     * instance assigned inside the lock is fully visible to the unlocked read in the accessor.
     */
    public volatile CurrencyDao currencyDao;

    public volatile RateDaoImpl favoriteCurrencyDao;

    public volatile CustomTabsLauncher favoriteDao;

    public volatile FragmentFavoritesBinding rateDao;

    public volatile DataCoordinator currencyHistoryDao;

    public volatile FavoriteCurrencyDao widgetDao;

    public volatile WidgetCurrencyRepository currencyTranslationDao;

    public volatile WidgetCurrencyDaoImpl widgetCurrencyDao;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because the schema has no shadow tables and no views.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Only these eight tables are tracked, so writes to any other table would not notify
        // observers. Add a name here when a table is added to the schema.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "currency", "rate", "currency_translation", "currency_history", "favorite", "favorite_currency", "widget", "widget_currency");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
        // The two hash strings travel with the schema callback into the open helper. They must
        // stay in step with the schema the callback describes.
        final RoomOpenHelper _openDelegate = new RoomOpenHelper(config, new SchemaCallback(this, 8, 1), "9bc4b3410d26be86fbc5b61c1ed6c8bd", "9923a463132e925b6d7a7733fc2b9be9");
        final Context context = config.context;
        // Fails fast with a named parameter if the configuration carries no context, before a
        // helper configuration is built around it.
        Checks.checkNotNullParameter("context", context);
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(context, config.name, _openDelegate, false, false);
        // The factory supplied in the configuration chooses the concrete helper, so this method
        // never opens the file itself.
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    /**
     * Room indexes these steps by their start and end versions, so their order in this list does
     * not set the order in which they run. The spec map is never read.
     */
    @Override
    public final List getAutoMigrations(final LinkedHashMap autoMigrationSpecsMap) {
        // Six steps are added here, one for each argument from 2 through 7, with no duplicates.
        final List _autoMigrations = new ArrayList();
        _autoMigrations.add(new MigrationStep(4));
        _autoMigrations.add(new MigrationStep(5));
        _autoMigrations.add(new MigrationStep(2));
        _autoMigrations.add(new MigrationStep(6));
        _autoMigrations.add(new MigrationStep(3));
        _autoMigrations.add(new MigrationStep(7));
        return _autoMigrations;
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        // Empty because none of the steps above needs a spec object, which is also why the spec
        // map passed in is ignored.
        final Set _requiredAutoMigrationSpecs = new HashSet();
        return _requiredAutoMigrationSpecs;
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Every DAO class maps to an empty list, meaning none of them requires a type converter. A
        // DAO left out of this map would not be covered.
        final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(CurrencyDao.class, Collections.emptyList());
        _typeConvertersMap.put(RateDaoImpl.class, Collections.emptyList());
        _typeConvertersMap.put(CustomTabsLauncher.class, Collections.emptyList());
        _typeConvertersMap.put(FragmentFavoritesBinding.class, Collections.emptyList());
        _typeConvertersMap.put(DataCoordinator.class, Collections.emptyList());
        _typeConvertersMap.put(FavoriteCurrencyDao.class, Collections.emptyList());
        _typeConvertersMap.put(WidgetCurrencyRepository.class, Collections.emptyList());
        _typeConvertersMap.put(WidgetCurrencyDaoImpl.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final CurrencyDao currencyDao() {
        // Fast path: once the field is set, later calls return it without taking the lock.
        if (currencyDao != null) {
            return currencyDao;
        } else {
            // The lock is this database object, shared by all eight accessors, so the first
            // creation of different DAOs happens one at a time.
            synchronized(this) {
                // The check is repeated inside the lock because another thread may have built the
                // DAO between the first check and acquiring the lock. Without it, two instances
                // could be created.
                if(currencyDao == null) {
                    currencyDao = new CurrencyDao(this);
                }
                return currencyDao;
            }
        }
    }

    @Override
    public final FragmentFavoritesBinding rateDao() {
        // Same double-checked pattern as currencyDao.
        if (rateDao != null) {
            return rateDao;
        } else {
            synchronized(this) {
                if(rateDao == null) {
                    rateDao = new FragmentFavoritesBinding(this);
                }
                return rateDao;
            }
        }
    }

    @Override
    public final CustomTabsLauncher favoriteDao() {
        // Same double-checked pattern, caching a CustomTabsLauncher built around this database.
        if (favoriteDao != null) {
            return favoriteDao;
        } else {
            synchronized(this) {
                if(favoriteDao == null) {
                    favoriteDao = new CustomTabsLauncher(this);
                }
                return favoriteDao;
            }
        }
    }

    @Override
    public final FavoriteCurrencyDao widgetDao() {
        // Same double-checked pattern, caching a FavoriteCurrencyDao.
        if (widgetDao != null) {
            return widgetDao;
        } else {
            synchronized(this) {
                if(widgetDao == null) {
                    widgetDao = new FavoriteCurrencyDao(this);
                }
                return widgetDao;
            }
        }
    }

    @Override
    public final DataCoordinator currencyHistoryDao() {
        // Same double-checked pattern, caching a DataCoordinator.
        if (currencyHistoryDao != null) {
            return currencyHistoryDao;
        } else {
            synchronized(this) {
                if(currencyHistoryDao == null) {
                    currencyHistoryDao = new DataCoordinator(this);
                }
                return currencyHistoryDao;
            }
        }
    }

    @Override
    public final RateDaoImpl favoriteCurrencyDao() {
        // Same double-checked pattern. The cached object is a RateDaoImpl even though the accessor
        // is named for favourite currencies.
        if (favoriteCurrencyDao != null) {
            return favoriteCurrencyDao;
        } else {
            synchronized(this) {
                if(favoriteCurrencyDao == null) {
                    favoriteCurrencyDao = new RateDaoImpl(this);
                }
                return favoriteCurrencyDao;
            }
        }
    }

    @Override
    public final WidgetCurrencyDaoImpl widgetCurrencyDao() {
        // Same double-checked pattern, caching a WidgetCurrencyDaoImpl.
        if (widgetCurrencyDao != null) {
            return widgetCurrencyDao;
        } else {
            synchronized(this) {
                if(widgetCurrencyDao == null) {
                    widgetCurrencyDao = new WidgetCurrencyDaoImpl(this);
                }
                return widgetCurrencyDao;
            }
        }
    }

    @Override
    public final WidgetCurrencyRepository currencyTranslationDao() {
        // Same double-checked pattern, caching a WidgetCurrencyRepository.
        if (currencyTranslationDao != null) {
            return currencyTranslationDao;
        } else {
            synchronized(this) {
                if(currencyTranslationDao == null) {
                    currencyTranslationDao = new WidgetCurrencyRepository(this);
                }
                return currencyTranslationDao;
            }
        }
    }
}
