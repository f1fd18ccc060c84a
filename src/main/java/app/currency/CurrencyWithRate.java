/*
 * Pairs a cached currency with an optional rate entry, where the rate may be null. getRate
 * substitutes a self-rate when the rate is missing, and equality covers both fields.
 */
package app.currency;

import app.cache.CurrencyEntity;

import app.cache.RateEntity;

import checks.Checks;

public final class CurrencyWithRate {
    public final CurrencyEntity currency;
    public final RateEntity rate;

    public CurrencyWithRate(CurrencyEntity currency, RateEntity rate) {
        this.currency = currency;
        this.rate = rate;
    }

    // Falls back to a rate of 1 of the currency against itself.
    public final RateEntity getRate() {
        RateEntity rate2 = this.rate;
        if (rate2 == null) {
            // A new RateEntity is built on every call while rate is null; nothing is cached back
            // into the field.
            return new RateEntity(this.currency.symbol, this.currency.symbol, 1.0d, 48);
        }
        return rate2;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CurrencyWithRate)) {
            return false;
        }
        CurrencyWithRate other2 = (CurrencyWithRate) other;
        if (!Checks.areEqual(this.currency, other2.currency)) {
            return false;
        }
        if (!Checks.areEqual(this.rate, other2.rate)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // currency is dereferenced, so it must be non-null here; a null rate adds 0. For example,
        // a rate of null gives currency.hashCode() * 31.
        int hashCode = (this.currency.hashCode() * 31) + (this.rate == null ? 0 : this.rate.hashCode());
        return hashCode;
    }

    public String toString() {
        return "CurrencyWithRate(currency=" + this.currency + ", rate=" + this.rate + ')';
    }
}
