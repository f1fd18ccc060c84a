/*
 * Hides the soft keyboard as soon as the user starts dragging the list it is attached to.
 */
package app.calc;


import android.os.IBinder;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.RecyclerView;

public final class KeyboardHidingScrollListener extends RecyclerView.OnScrollListener {
    public final InputMethodManager inputMethodManager;
    public final RecyclerView recyclerView;

    public KeyboardHidingScrollListener(InputMethodManager inputMethodManager, RecyclerView recyclerView) {
        this.inputMethodManager = inputMethodManager;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            // Uses the stored list's window token, not the callback's argument. The 0 flags ask
            // for no special hide conditions.
            IBinder windowToken = this.recyclerView.getWindowToken();
            inputMethodManager.hideSoftInputFromWindow(windowToken, 0);
        }
    }
}
