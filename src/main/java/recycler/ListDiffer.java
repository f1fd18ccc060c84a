/*
 * Diffs lists on a background thread like any AsyncListDiffer and copies each committed list into
 * a public field for adapters to read.
 */
package recycler;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/**
 * An AsyncListDiffer whose adapters read the shown list from the field currentList.
 */
public final class ListDiffer extends AsyncListDiffer<Object> {
    /** The list the adapter shows: the differ's current list, set again each time it changes. */
    public List<Object> currentList = Collections.emptyList();

    public ListDiffer(final RecyclerView.Adapter adapter, final DiffUtil.ItemCallback<Object> callback) {
        super(adapter, callback);
        // The listener fires once per committed list, so after each commit currentList holds the
        // same list as getCurrentList; before any submit, both are empty.
        addListListener((previousList, newList) -> this.currentList = newList);
    }
}
