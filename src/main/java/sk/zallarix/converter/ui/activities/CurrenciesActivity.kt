/*
 * Shows the currency list in a vertical list that the user can filter by type, search, and reorder
 * by dragging. The view model supplies each list through CurrenciesListUpdater. Chip, search and
 * drag changes go back to it as a filter, a query and a new order. A drag starts in startDrag and
 * swaps rows in a working copy. When the drag ends, the copy is saved and the scroll position is
 * kept for the updater to restore.
 */
package sk.zallarix.converter.ui.activities

import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import android.widget.LinearLayout
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.ItemTouchHelper.DOWN
import androidx.recyclerview.widget.ItemTouchHelper.SimpleCallback
import androidx.recyclerview.widget.ItemTouchHelper.UP
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.Collections
import sk.zallarix.converter.R
import adapters.CurrenciesAdapter
import adapters.CurrenciesAdapter.CurrencyViewHolder
import app.activitycallbacks.EdgeToEdgeActivity
import databinding.ActivityCurrenciesBinding
import models.CurrencyItem
import viewmodels.CurrenciesViewModel

class CurrenciesActivity : EdgeToEdgeActivity() {

	private val viewModel: CurrenciesViewModel by viewModels()
	val binding: ActivityCurrenciesBinding by lazy { ActivityCurrenciesBinding.inflate(layoutInflater) }
	private val dragItemAnimator = DefaultItemAnimator()
	lateinit var currenciesAdapter: CurrenciesAdapter
	lateinit var itemTouchHelper: ItemTouchHelper
	var searchView: SearchView? = null
	/**
	 * Layout manager state captured when a drag ends; CurrenciesListUpdater restores it once and
	 * then clears it.
	 */
	var recyclerState: Parcelable? = null
	/**
	 * Set when a drag ends, telling the updater to restore recyclerState after the next list is
	 * applied.
	 */
	var restoring = false

	/**
	 * Drag only up or down; the swipe directions are 0, so onSwiped is never triggered.
	 */
	private val touchCallback = object: SimpleCallback(UP or DOWN, 0){
		// Working copy of the adapter list for the current drag; empty between drags.
		var items = mutableListOf<CurrencyItem>()

		override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
			val from = viewHolder.bindingAdapterPosition
			val to = target.bindingAdapterPosition
			val item = currenciesAdapter.currentList[to] ?: return false

			// Only targets with a positive id accept a move; otherwise the move is refused and the
			// row stays put.
			if (item.id > 0) {
				// The copy is taken at the first move of a drag, and later moves swap within it.
				// For example, dragging row 2 to row 0 swaps 2 and 1, then 1 and 0.
				if (items.isEmpty()) {
					items = currenciesAdapter.currentList.toMutableList()
				}
				Collections.swap(items, from, to)
				// The adapter's list is left as is; only the views are moved to match the copy.
				recyclerView.adapter?.notifyItemMoved(from, to)
				return true
			}

			return false
		}

		override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

		}

		// Gives the picked-up row a solid background; clearView removes it again.
		override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
			if (viewHolder is CurrencyViewHolder) {
				viewHolder.binding.root.setBackgroundResource(R.color.surface)
			}
		}

		override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
			if (viewHolder is CurrencyViewHolder) {
				viewHolder.binding.root.setBackgroundResource(0)
			}

			val list = binding.recyclerView

			// Animations stay off after the drop until startDrag sets the animator again.
			list.itemAnimator = null
			// Saved before the order is stored so the updater can put the scroll back where it
			// was.
			recyclerState = list.layoutManager?.onSaveInstanceState()

			viewModel.saveCurrencyOrder(items)
			// The next drag copies the list as it then stands.
			items = mutableListOf()
			restoring = true

			super.clearView(recyclerView, viewHolder)
		}
	}

	/**
	 * Sets the animator first so the moves during the drag are animated.
	 */
	fun startDrag(viewHolder: CurrencyViewHolder) {
		binding.recyclerView.itemAnimator = dragItemAnimator
		itemTouchHelper.startDrag(viewHolder)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(binding.root)

		setSupportActionBar(binding.toolbar)
		supportActionBar?.setDisplayHomeAsUpEnabled(true)

		currenciesAdapter = CurrenciesAdapter(this)

		binding.recyclerView.apply {
			adapter = currenciesAdapter
			layoutManager = LinearLayoutManager(context, LinearLayout.VERTICAL, false)
			setHasFixedSize(true)
			// Attaching links touchCallback's drag handling to this list.
			itemTouchHelper = ItemTouchHelper(touchCallback).apply { attachToRecyclerView(binding.recyclerView) }
		}

		viewModel.currencies().observe(this, Observer(CurrenciesListUpdater(this)))

		binding.chipGroup.setOnCheckedStateChangeListener { _, id ->
			viewModel.setFilter(when (id.firstOrNull()) {
				R.id.chip_currencies -> CurrencyItem.Type.Currency
				R.id.chip_metals -> CurrencyItem.Type.Metal
				R.id.chip_crypto -> CurrencyItem.Type.Crypto
				else -> null
			})
		}

		// Back first clears an active search; only a back with an empty query sets RESULT_OK and
		// finishes.
		onBackPressedDispatcher.addCallback(this, true) {
			var consumed = false

			if (viewModel.query().isNotEmpty()) {
				searchView?.apply {
					// The new empty text reaches onQueryTextChange, which sets the view model's
					// query to "", so the next back finishes.
					setQuery("", true)
					clearFocus()
					isIconified = true
				}

				consumed = true
			}

			when {
				consumed -> Unit
				else -> {
					setResult(RESULT_OK)
					finish()
				}
			}
		}
	}

	override fun onCreateOptionsMenu(menu: Menu): Boolean {
		menuInflater.inflate(R.menu.search_view, menu)

		(menu.findItem(R.id.search_view).actionView as SearchView).apply {
			searchView = this
			queryHint = getString(R.string.search)

			setOnQueryTextListener(object: SearchView.OnQueryTextListener {
				override fun onQueryTextSubmit(query: String?): Boolean {
					return false
				}

				override fun onQueryTextChange(newText: String?): Boolean {
					viewModel.setQuery(newText ?: "")
					return true
				}
			})

			// The menu is rebuilt after recreation, so a query kept in the view model is put back
			// and the view expanded.
			if (viewModel.query().isNotEmpty()) {
				setQuery(viewModel.query(), false)
				isIconified = false
			}
		}

		return super.onCreateOptionsMenu(menu)
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		when (item.itemId) {
			// The up arrow takes the same path as back.
			android.R.id.home -> onBackPressedDispatcher.onBackPressed()
			else              -> return super.onOptionsItemSelected(item)
		}

		return true
	}
}
