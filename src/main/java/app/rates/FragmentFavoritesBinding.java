/*
 * The view constructor puts its five views into the fields of the chosen variant and leaves the
 * other views and rates null. The database constructor leaves every view null and builds rates.
 * The data methods all go through rates, so they need an instance made from the database.
 * Single-row and snapshot reads build a RoomSQLiteQuery and run it through RateQueryCallable over
 * rates, while getHistoricalRates and syncRates pass their arguments straight to rates.
 */
package app.rates;

import android.view.View;

import androidx.room.RoomSQLiteQuery;

import java.util.List;

import app.cache.RateEntity;
import room.RoomDatabase;

/**
 * Two classes merged into one. Made with views and a variant it is a view binding: 4 the
 * favourites sheet, 5 the rating dialog (dialog_rate_us), 6 a row of the currency list. Made with
 * the database it is the rate DAO that ConverterDatabase.rateDao() returns; its queries run
 * through RateDaoImpl, the one implementation over the rate table.
 */
public final class FragmentFavoritesBinding implements Dao {

    public final View root;

    public final View addToFavorites;

    public final View buttonSave;

    public final View currenciesLayout;

    public final View favoritesTitle;

    public final View recyclerView;

    public final View buttonLater;

    public final View buttonRateUs;

    public final View iconSentiment;

    public final View image;

    public final View ratingBar;

    public final View checkBox;

    public final View flagView;

    public final View nameView;

    public final View symbolView;

    public final View dragHandle;

    public final RateDaoImpl rates;

    /**
     * Each view lands in the field of one variant: variant 5 puts first in buttonLater and fifth
     * in ratingBar, and a variant other than 4, 5 or 6 leaves every view field but root null.
     */
    public FragmentFavoritesBinding(final View root, final View first, final View second, final View third,
            final View fourth, final View fifth, final int variant) {
        this.root = root;
        this.addToFavorites = variant == 4 ? first : null;
        this.buttonSave = variant == 4 ? second : null;
        this.currenciesLayout = variant == 4 ? third : null;
        this.favoritesTitle = variant == 4 ? fourth : null;
        this.recyclerView = variant == 4 ? fifth : null;
        this.buttonLater = variant == 5 ? first : null;
        this.buttonRateUs = variant == 5 ? second : null;
        this.iconSentiment = variant == 5 ? third : null;
        this.image = variant == 5 ? fourth : null;
        this.ratingBar = variant == 5 ? fifth : null;
        this.checkBox = variant == 6 ? first : null;
        this.flagView = variant == 6 ? second : null;
        this.nameView = variant == 6 ? third : null;
        this.symbolView = variant == 6 ? fourth : null;
        this.dragHandle = variant == 6 ? fifth : null;
        this.rates = null;
    }

    public FragmentFavoritesBinding(final RoomDatabase database) {
        this.root = null;
        this.addToFavorites = null;
        this.buttonSave = null;
        this.currenciesLayout = null;
        this.favoritesTitle = null;
        this.recyclerView = null;
        this.buttonLater = null;
        this.buttonRateUs = null;
        this.iconSentiment = null;
        this.image = null;
        this.ratingBar = null;
        this.checkBox = null;
        this.flagView = null;
        this.nameView = null;
        this.symbolView = null;
        this.dragHandle = null;
        this.rates = new RateDaoImpl(database);
    }

    /**
     * The stored rate of one pair, or null.
     */
    public RateEntity queryRatesByBase(final String base, final String quote) {
        // Two placeholders, bound base then quote, so the pair is directional: the row for base A
        // and quote B is not found by asking for B and A.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM rate WHERE base_symbol = ? AND quote_symbol = ?", 2);
        query.bindString(1, base);
        query.bindString(2, quote);
        // Both single-row reads use mode 2 and cast the result to one RateEntity, while
        // getCachedRatesSnapshot uses mode 0 and casts to a list.
        return (RateEntity) new RateQueryCallable(rates, query, 2).call();
    }

    /**
     * Any stored rate, or null when none is stored.
     */
    public RateEntity queryFirstRate() {
        // LIMIT 1 with no ORDER BY, so which row comes back is not fixed when several are stored.
        return (RateEntity) new RateQueryCallable(rates, RoomSQLiteQuery.acquire("SELECT * FROM rate LIMIT 1", 0), 2).call();
    }

    /**
     * The stored rates of base against each of symbols.
     */
    public List<RateEntity> getHistoricalRates(final String base, final List<String> symbols) {
        return rates.queryRatesByBase(base, symbols);
    }

    public List<RateEntity> getCachedRatesSnapshot() {
        return (List<RateEntity>) new RateQueryCallable(rates, RoomSQLiteQuery.acquire("SELECT * FROM rate", 0), 0).call();
    }

    public void syncRates(final List<RateEntity> insert, final List<RateEntity> update) {
        // Both lists pass unchanged to RateDaoImpl.syncRates.
        rates.syncRates(insert, update);
    }
}
