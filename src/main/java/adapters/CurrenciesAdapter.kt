/*
 * Feeds currency items to a RecyclerView through ListAdapter, which diffs each new list and
 * rebinds only changed rows. Binding fills the row's views and treats a positive id as "added". It
 * also wires two touch paths: the drag handle passes the holder to the activity to start a drag,
 * and a tap either opens the premium offer or asks the view model to toggle the currency.
 */
package adapters

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.rates.FragmentFavoritesBinding
import app.util2.AppUtils
import models.CurrencyItem
import sk.zallarix.converter.AndroidApp
import sk.zallarix.converter.R
import sk.zallarix.converter.ui.activities.CurrenciesActivity
import viewmodels.CurrenciesViewModel

/**
 * The rows of the old-version currency list, in the pickers' row layout: flag, name, symbol, a
 * check box that shows whether the currency is in the converter and a drag handle for those that
 * are. A tap anywhere on the row adds or removes the currency.
 */
class CurrenciesAdapter(private val activity: CurrenciesActivity) :
    ListAdapter<CurrencyItem, CurrenciesAdapter.CurrencyViewHolder>(object : DiffUtil.ItemCallback<CurrencyItem>() {
        /**
         * Keyed by symbol, so an item with the same symbol keeps its row and is rebound when its
         * contents differ; a changed symbol counts as a removal plus an insertion.
         */
        override fun areItemsTheSame(oldItem: CurrencyItem, newItem: CurrencyItem) = oldItem.symbol == newItem.symbol

        override fun areContentsTheSame(oldItem: CurrencyItem, newItem: CurrencyItem) = oldItem == newItem
    }) {

    // The activity's own view model (by viewModels()), from the same store.
    private val viewModel = ViewModelProvider(activity)[CurrenciesViewModel::class.java]

    class CurrencyViewHolder(val binding: FragmentFavoritesBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CurrencyViewHolder {
        val row = LayoutInflater.from(parent.context).inflate(R.layout.list_item_currency, parent, false)
        /**
         * The row is inflated unattached because RecyclerView adds it itself. Each view is looked
         * up once here rather than on every bind.
         */
        return CurrencyViewHolder(FragmentFavoritesBinding(row, row.findViewById(R.id.checkbox), row.findViewById(R.id.flag),
            row.findViewById(R.id.name), row.findViewById(R.id.symbol), row.findViewById(R.id.dragHandle), 6))
    }

    override fun onBindViewHolder(holder: CurrencyViewHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding
        (binding.flagView as ImageView).setImageResource(AppUtils.getFlagResource(item.symbol))
        (binding.nameView as TextView).text = item.name
        (binding.symbolView as TextView).text = item.symbol
        // The check box only shows the state; a tap on it reaches the row.
        (binding.checkBox as CheckBox).apply {
            isChecked = item.id > 0
            isClickable = false
        }
        binding.dragHandle.visibility = if (item.id > 0) View.VISIBLE else View.GONE
        // Returning true only for ACTION_DOWN consumes just the press that starts the drag; later
        // move and up events return false.
        binding.dragHandle.setOnTouchListener { _, event ->
            val down = event.actionMasked == MotionEvent.ACTION_DOWN
            if (down) {
                activity.startDrag(holder)
            }
            down
        }
        // The row is read at the tap, so that it carries the latest selected count. As in the
        // converter's picker, without premium a crypto currency or a fourth one is refused with
        // the premium offer.
        binding.root.setOnClickListener {
            // The position is read at tap time because drags and list updates can move the row
            // after this bind ran.
            val tapped = getItem(holder.bindingAdapterPosition)
            val crypto = tapped.currency.isCrypto()
            // Only adding can be refused, because an added currency (id > 0) is always toggled
            // off. Example: without premium, a fiat currency with selectedCount 3 is refused, one
            // with selectedCount 2 is toggled in, and any crypto currency not yet added is
            // refused.
            if (tapped.id <= 0 && !AndroidApp.getApp().adsRemoved && (crypto || tapped.selectedCount >= 3)) {
                AppUtils.enqueueWork(activity, if (crypto) 2 else 1)
            } else {
                viewModel.toggleCurrency(tapped)
            }
        }
    }
}
