/*
 * Carries one currency for the lists and the converter screens. It is built either from the search
 * lists' three fields or from a joined currency-with-translation row. Equality and hashing cover
 * only symbol, name, type and id, and the currency adapter relies on this to decide when a row is
 * redrawn.
 */
package models;

import app.cache.CurrencyEntity;
import app.currency.CurrencyWithTranslation;

/**
 * One currency as the search lists show it: its symbol, its name and its type (0 fiat, 1 crypto,
 * 2 metal). A row of the old-version currency list (CurrenciesActivity) also carries where it
 * stands in the converter and how many currencies the converter holds.
 */
public final class CurrencyItem {
    public final String symbol;
    public final String name;
    public final int type;
    /** The currency's sort in the converter: positive when it is in the converter, 0 otherwise. */
    public final int id;
    /** How many currencies the converter holds; every row of one list carries the same count. */
    public final int selectedCount;
    /** The row read from the currency table, which the converter's tasks store; null in the search lists. */
    public final CurrencyEntity currency;

    /**
     * The search-list form: id and selectedCount are 0 and currency is null, so such an item never
     * counts as being in the converter.
     */
    public CurrencyItem(String symbol, String name, int type) {
        this.symbol = symbol;
        this.name = name;
        this.type = type;
        this.id = 0;
        this.selectedCount = 0;
        this.currency = null;
    }

    /** A row of the pickers' query, under its translated name where it has one. */
    public CurrencyItem(CurrencyWithTranslation row) {
        this.currency = row.currency;
        this.symbol = currency.symbol;
        // With no translation the name falls back to the currency table's own name, so name is
        // null only if that is null too.
        this.name = row.translatedName != null ? row.translatedName : currency.name;
        this.type = currency.type;
        // id and selectedCount are copied straight from the table row's sort and cachedFlag
        // fields.
        this.id = currency.sort;
        this.selectedCount = currency.cachedFlag;
    }

    /** The type chips of the old-version currency list, with the currency table's type each selects. */
    public enum Type {
        /**
         * The order of declaration is not the order of codes: Metal's ordinal is 1 but its code is
         * 2. Store and compare code, never ordinal().
         */
        Currency(0), Metal(2), Crypto(1);

        public final int code;

        Type(int code) {
            this.code = code;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CurrencyItem)) {
            return false;
        }
        CurrencyItem item = (CurrencyItem) other;
        // symbol and name must be non-null on this item, or the comparison throws. Two items that
        // differ only in selectedCount or currency are equal.
        return this.symbol.equals(item.symbol) && this.name.equals(item.name) && this.type == item.type && this.id == item.id;
    }

    @Override
    public int hashCode() {
        // Combines exactly the four fields that equals compares, so equal items always have the
        // same hash.
        return ((this.symbol.hashCode() * 31 + this.name.hashCode()) * 31 + this.type) * 31 + this.id;
    }
}
