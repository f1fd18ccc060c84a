package C0

/** RecyclerView.LayoutManager under R8's name. */
typealias j0_2 = androidx.recyclerview.widget.RecyclerView.LayoutManager
