/*
 * Declares the app's database as an abstract class with eight abstract accessors, each returning a
 * different data-access type. The concrete work happens elsewhere: getInstance hands the context
 * to the shared version holder, which builds or returns the database. Callers should reach the
 * database through getInstance rather than constructing it themselves.
 */
package sk.zallarix.converter.db;

import android.content.Context;

import app.converter.core.ConverterAppDelegate;

import app.rates.CurrencyDao;
import app.rates.CustomTabsLauncher;
import app.rates.DataCoordinator;
import app.rates.FragmentFavoritesBinding;
import app.rates.RateDaoImpl;
import app.rates.WidgetCurrencyDaoImpl;
import app.rates.WidgetCurrencyRepository;
import rates.FavoriteCurrencyDao;

import util.DatabaseCallback;

import room.RoomDatabase;

public abstract class ConverterDatabase extends RoomDatabase {

    /**
     * Volatile, so a reference written by one thread is seen by reads on other threads without
     * extra locking.
     */
    public static volatile ConverterDatabase instance;

    public abstract CurrencyDao currencyDao();

    public abstract FragmentFavoritesBinding rateDao();

    public abstract CustomTabsLauncher favoriteDao();

    public abstract FavoriteCurrencyDao widgetDao();

    public abstract DataCoordinator currencyHistoryDao();

    public abstract RateDaoImpl favoriteCurrencyDao();

    public abstract WidgetCurrencyDaoImpl widgetCurrencyDao();

    public abstract WidgetCurrencyRepository currencyTranslationDao();

    public static final ConverterAppDelegate version = new ConverterAppDelegate(
            17,
            0
    );

    /**
     * Created once when the class loads and shared by every user of this static field.
     */
    public static final DatabaseCallback defaultCallback = new DatabaseCallback();

    /**
     * The one database of the app, built on first use (ConverterAppDelegate.getDatabase).
     */
    public static ConverterDatabase getInstance(final Context context) {
        // Every call passes through the same static holder, so repeated calls with different
        // contexts still go through one shared object.
        return version.getDatabase(context);
    }
}
