/*
 * Passes one chunk of keys to a loader chosen by kind and returns Unit. It casts the untyped dao
 * to the type that kind expects, so a dao of another type makes invoke throw ClassCastException.
 */
package app.rates;

import androidx.collection.LongSparseArray;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The fetch block that RelationUtil hands each chunk of at most 999 keys to: kind 0 loads
 * favourite currencies through a DataCoordinator, any other kind widget currencies through a
 * WidgetCurrencyRepository.
 */
public final class ChunkLoader implements Function1<LongSparseArray, Unit> {

    public final Object dao;

    public final int kind;

    public ChunkLoader(final Object dao, final int kind) {
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    public Unit invoke(final LongSparseArray chunk) {
        // Every kind but 0, negative ones included, takes the widget branch.
        if (kind == 0) {
            ((DataCoordinator) dao).loadFavoriteCurrencies(chunk);
        } else {
            ((WidgetCurrencyRepository) dao).loadCurrencies(chunk);
        }
        return Unit.INSTANCE;
    }
}
