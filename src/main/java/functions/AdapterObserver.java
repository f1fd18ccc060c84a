/*
 * Casts each value it receives to a raw List before submitList, so a value of any other type fails
 * with ClassCastException; it returns Unit because a Kotlin Function1 must give a value.
 */
package functions;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import lists.CurrencyAdapter;

/**
 * Hands each new list on to the adapter, which works out the changed rows.
 */
public final class AdapterObserver implements Function1 {
    public final int kind;
    public final CurrencyAdapter adapter;

    public AdapterObserver(int kind, CurrencyAdapter adapter) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public Object invoke(Object list) {
        this.adapter.submitList((List) list);
        return Unit.INSTANCE;
    }
}
