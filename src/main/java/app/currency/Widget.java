/*
 * Pairs a widget entity with its widget-currency rows, with value equality over both.
 */
package app.currency;

import app.cache.WidgetCurrencyEntity;
import app.cache.WidgetEntity;

import java.util.List;

import checks.Checks;

public final class Widget {
    public final WidgetEntity widget;
    public final List<WidgetCurrencyEntity> currencies;

    public Widget(WidgetEntity widget, List<WidgetCurrencyEntity> currencies) {
        Checks.checkNotNullParameter("currencies", currencies);
        this.widget = widget;
        this.currencies = currencies;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Widget)) {
            return false;
        }
        Widget other2 = (Widget) other;
        if (!Checks.areEqual(this.widget, other2.widget)) {
            return false;
        }
        if (!Checks.areEqual(this.currencies, other2.currencies)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // widget must be non-null here even though the constructor checks only currencies.
        int hashCode = this.widget.hashCode() * 31;
        return hashCode + this.currencies.hashCode();
    }

    public String toString() {
        return "Widget(widget=" + this.widget + ", currencies=" + this.currencies + ')';
    }
}
