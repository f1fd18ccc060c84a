/*
 * Forwards both the typed and the submitted query text to the activity's search view model,
 * fetching the view model anew on each event.
 */
package app.activitycallbacks;

import androidx.appcompat.widget.SearchView;

/**
 * Passes every change of the search field on to the screen's search filter, so the list follows
 * the text as it is typed.
 */
public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final SearchBaseActivity activity;

    public SearchQueryListener(SearchBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        this.activity.getSearchViewModel().setSearchQuery(query);
        // Returning true tells SearchView that the submit is handled, so it takes no default
        // action of its own.
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        this.activity.getSearchViewModel().setSearchQuery(newText);
        return true;
    }
}
