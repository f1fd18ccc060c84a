/*
 * Judges list rows for DiffUtil by equals alone.
 */
package recycler;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.DiffUtil;

/**
 * DiffUtil.ItemCallback of the app's list rows. The rows (CurrencyWithTranslation, Favorite) are
 * value classes with equals, so two rows are the same item, and have the same contents, when they
 * are equal: a changed row is replaced rather than updated in place.
 */
public abstract class EqualsItemCallback extends DiffUtil.ItemCallback<Object> {

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }

    @SuppressLint("DiffUtilEquals")
    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        // DiffUtil asks this only for pairs that areItemsTheSame has already matched, and both
        // checks are the same equals, so here it always returns true.
        return oldItem.equals(newItem);
    }
}
