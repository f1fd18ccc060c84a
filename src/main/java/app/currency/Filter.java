/*
 * Immutable search criteria made of query text, an int type and the symbols to leave out. equals
 * and hashCode compare all three by value.
 */
package app.currency;

import kotlin.collections.CollectionsKt;

import java.util.List;

import checks.Checks;

public final class Filter {
    public final String searchQuery;
    public final int type;
    public final List<String> excludeCurrencies;

    public Filter(String searchQuery, int type, List<String> excludeCurrencies) {
        Checks.checkNotNullParameter("searchQuery", searchQuery);
        Checks.checkNotNullParameter("excludeCurrencies", excludeCurrencies);
        this.searchQuery = searchQuery;
        this.type = type;
        this.excludeCurrencies = excludeCurrencies;
    }

    // Bit 2 of the mask selects type -1, bit 4 an empty exclusion list.
    public Filter(List list, int mask) {
        // searchQuery is always "". For example, mask 6 gives type -1 and an empty list, ignoring
        // list, while mask 0 gives type 0 and the list passed in. With bit 4 clear, a null list
        // fails the excludeCurrencies check.
        this("", (mask & 2) != 0 ? -1 : 0, (mask & 4) != 0 ? CollectionsKt.emptyList() : list);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Filter)) {
            return false;
        }
        Filter other2 = (Filter) other;
        if (!Checks.areEqual(this.searchQuery, other2.searchQuery)) {
            return false;
        }
        if (this.type != other2.type) {
            return false;
        }
        if (!Checks.areEqual(this.excludeCurrencies, other2.excludeCurrencies)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The three fields are combined with 31 in declaration order, matching the fields that
        // equals compares.
        int hashCode = (this.searchQuery.hashCode() * 31 + this.type) * 31;
        return this.excludeCurrencies.hashCode() + hashCode;
    }

    public String toString() {
        return "Filter(searchQuery=" + this.searchQuery + ", type=" + this.type + ", excludeCurrencies=" + this.excludeCurrencies + ')';
    }
}
