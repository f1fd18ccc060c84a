package androidx.lifecycle

/** R8's name for ViewModelStoreOwner. */
typealias r0_2 = ViewModelStoreOwner
