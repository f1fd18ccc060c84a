/*
 * Gives search-enabled activities a shared ConverterViewModel whose filter query drives both back
 * navigation and the restoration of the toolbar SearchView.
 */
package app.activitycallbacks

import android.os.Bundle
import android.view.Menu
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import app.currency.Filter
import app.currency.sync.ConverterViewModel
import sk.zallarix.converter.R

abstract class SearchBaseActivity : InterstitialActivity() {
    /**
     * Scoped to this activity, so the view model and its filter survive configuration changes.
     */
    val searchViewModel: ConverterViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back first clears an active search query and only finishes the activity when no query is
        // set.
        onBackPressedDispatcher.addCallback(this) {
            val filter = searchViewModel.filterLiveData.value as? Filter
            if (!filter?.searchQuery.isNullOrEmpty()) {
                searchViewModel.setSearchQuery(null)
            } else {
                finish()
            }
        }
    }

    /**
     * Final, so all subclasses get the same search menu; a saved query is written back into the
     * SearchView, the cursor is moved to its end, it is set without submitting, and the view is
     * expanded.
     */
    final override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_drawer, menu)
        val searchViewAction = menu.findItem(R.id.menu_item_search)
        val searchView = searchViewAction.actionView as SearchView
        searchView.queryHint = getString(R.string.search_hint)
        searchView.setOnQueryTextListener(SearchQueryListener(this))

        val filter = searchViewModel.filterLiveData.value as Filter?
        if (!filter?.searchQuery.isNullOrEmpty()) {
            val q = (searchViewModel.filterLiveData.value as Filter?)?.searchQuery ?: ""
            val searchText = searchView.findViewById<SearchView.SearchAutoComplete>(androidx.appcompat.R.id.search_src_text)
            searchText.setText(q)
            searchText.setSelection(searchText.length())
            searchView.setQuery(q, false)
            searchView.isIconified = false
        }
        return super.onCreateOptionsMenu(menu)
    }
}
