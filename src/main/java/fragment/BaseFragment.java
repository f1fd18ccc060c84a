/*
 * Sends Fragment's view callbacks on to one-argument hooks and runs queued pre-attach work at
 * attach time. onAttach first sets state to 0, then runs each listener in the order added and
 * clears the list. Only after that does it call the superclass, so registrations made by listeners
 * happen before Fragment's own attach work.
 */
package fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

/**
 * A Fragment whose screens build their view in onCreateView(inflater, container) and wire it in
 * onViewCreated(view): the saved state is not handed on, because no screen reads it.
 */
public abstract class BaseFragment extends Fragment {
    /** Kept by the screens' companion objects; nothing reads its value. */
    public static final int DEFAULT_VALUE = 0;

    /**
     * The fragment's state as registerForActivityResult sees it: -1 until the fragment is attached,
     * 0 from then on.
     */
    public int state = -1;

    /** Run when the fragment is attached, before onAttach, then dropped. */
    public final ArrayList<PreAttachedListener> preAttachedListeners = new ArrayList<>();

    public View onCreateView(final LayoutInflater inflater, final ViewGroup container) {
        return null;
    }

    public void onViewCreated(final View view) {
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return onCreateView(inflater, container);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        onViewCreated(view);
    }

    @Override
    public void onAttach(final Context context) {
        this.state = 0;
        for (final PreAttachedListener listener : this.preAttachedListeners) {
            listener.onPreAttached();
        }
        // Clearing after the loop makes each queued listener run once; a listener must not add to
        // this list while it runs, since the for-each iterator would then throw
        // ConcurrentModificationException.
        this.preAttachedListeners.clear();
        super.onAttach(context);
    }
}
