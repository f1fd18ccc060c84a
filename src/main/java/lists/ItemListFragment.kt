/*
 * Builds its view in code, with no layout file, as one vertical RecyclerView. The view is reached
 * through a binding that exists only from onCreateView to onDestroyView. The scroll position
 * survives when the view is rebuilt, because onDestroyView stores the layout manager's state
 * before it drops the binding.
 */
package lists

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A screen that is one list. After its rows are committed, TaskRunnable case 25 either scrolls to
 * the top once ([scrollToTop]) or puts back the position kept in [savedListState] when the view
 * was last destroyed. No screen of this build opens it.
 */
class ItemListFragment : Fragment() {
    /** The view binding: the list is the whole view. */
    class Binding(@JvmField val recyclerView: RecyclerView)

    @JvmField var scrollToTop = false
    @JvmField var savedListState: Parcelable? = null
    private var binding: Binding? = null

    /**
     * Throws IllegalStateException with the message "binding" when called before onCreateView or
     * after onDestroyView.
     */
    fun getBinding(): Binding = checkNotNull(binding) { "binding" }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = RecyclerView(inflater.context).apply { layoutManager = LinearLayoutManager(inflater.context) }
        binding = Binding(list)
        return list
    }

    override fun onDestroyView() {
        // Must run before binding is cleared. With no binding or no layout manager, the saved
        // state becomes null and any state kept earlier is lost.
        savedListState = binding?.recyclerView?.layoutManager?.onSaveInstanceState()
        binding = null
        super.onDestroyView()
    }
}
