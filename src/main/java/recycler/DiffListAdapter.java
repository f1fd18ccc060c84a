/*
 * Connects a ListDiffer to RecyclerView: the item count comes from the differ's mirrored list, and
 * subclasses build holders from the RecyclerView alone.
 */
package recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list adapter whose rows come from differ (as ListAdapter's do) and whose holders are built by
 * onCreateViewHolder(parent): every adapter has one kind of row, so the view type is not handed on.
 */
public abstract class DiffListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ListDiffer differ;

    protected DiffListAdapter(final DiffUtil.ItemCallback callback) {
        this.differ = new ListDiffer(this, callback);
    }

    public abstract RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent);

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // RecyclerView passes itself as the parent when it creates holders, so this cast holds for
        // an attached adapter.
        return onCreateViewHolder((RecyclerView) parent);
    }

    @Override
    public int getItemCount() {
        // This is zero until the first list is committed, because currentList starts empty.
        return this.differ.currentList.size();
    }
}
