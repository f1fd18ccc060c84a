/*
 * Groups a favorite entry with its list of currencies-with-rates, plus a mutable expanded flag;
 * equality covers the entry and the list.
 */
package app.currency;

import app.cache.FavoriteEntity;

import java.util.List;

import checks.Checks;

public final class Favorite {
    /**
     * Kind 1 separates favorite rows from CURRENCY_TYPE's kind 0.
     */
    public static final ListItemType FAVORITE_TYPE = new ListItemType(1);
    public final FavoriteEntity favorite;
    public final List<CurrencyWithRate> currencies;
    /**
     * expanded is left out of equals, hashCode and toString, so toggling it never changes equality
     * or the hash.
     */
    public boolean expanded;

    public Favorite(FavoriteEntity favorite, List<CurrencyWithRate> currencies) {
        Checks.checkNotNullParameter("currencies", currencies);
        this.favorite = favorite;
        this.currencies = currencies;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Favorite)) {
            return false;
        }
        Favorite other2 = (Favorite) other;
        if (!Checks.areEqual(this.favorite, other2.favorite)) {
            return false;
        }
        if (!Checks.areEqual(this.currencies, other2.currencies)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // favorite is dereferenced here even though the constructor checks only currencies, so a
        // null favorite throws at hashing.
        int hashCode = this.favorite.hashCode() * 31;
        return hashCode + this.currencies.hashCode();
    }

    public String toString() {
        return "Favorite(favorite=" + this.favorite + ", currencies=" + this.currencies + ')';
    }
}
