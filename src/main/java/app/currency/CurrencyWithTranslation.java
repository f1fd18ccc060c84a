/*
 * Couples a cached currency with an optional translated display name, with value equality over
 * both. It also carries CURRENCY_TYPE, the list item kind 0, which sits beside Favorite's kind 1.
 */
package app.currency;

import app.cache.CurrencyEntity;

import checks.Checks;

public final class CurrencyWithTranslation {
    /**
     * One shared instance serves as the tag for every currency row, kept distinct from
     * FAVORITE_TYPE by its type value.
     */
    public static final ListItemType CURRENCY_TYPE = new ListItemType(0);
    public final CurrencyEntity currency;
    public final String translatedName;

    public CurrencyWithTranslation(CurrencyEntity currency, String translatedName) {
        this.currency = currency;
        this.translatedName = translatedName;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CurrencyWithTranslation)) {
            return false;
        }
        CurrencyWithTranslation other2 = (CurrencyWithTranslation) other;
        if (!Checks.areEqual(this.currency, other2.currency)) {
            return false;
        }
        if (!Checks.areEqual(this.translatedName, other2.translatedName)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // currency must be non-null here, while a null translatedName adds 0 to the hash.
        int hashCode = this.currency.hashCode() * 31;
        String str = this.translatedName;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    public String toString() {
        return "CurrencyWithTranslation(currency=" + this.currency + ", translatedName=" + this.translatedName + ')';
    }
}
