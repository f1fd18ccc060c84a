package models;

/**
 * One currency as the search lists show it: its symbol, its name and its type (0 fiat, 1 crypto,
 * 2 metal).
 */
public final class CurrencyItem {
    public final String symbol;
    public final String name;
    public final int type;

    public CurrencyItem(String symbol, String name, int type) {
        this.symbol = symbol;
        this.name = name;
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CurrencyItem)) {
            return false;
        }
        CurrencyItem item = (CurrencyItem) other;
        return this.symbol.equals(item.symbol) && this.name.equals(item.name) && this.type == item.type;
    }

    @Override
    public int hashCode() {
        return (this.symbol.hashCode() * 31 + this.name.hashCode()) * 31 + this.type;
    }
}
