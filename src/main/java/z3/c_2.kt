package z3

import c.callHidden

/**
 * Material's ClearTextEndIconDelegate, package-private in the library, held as [delegate]: t is its
 * animateIcon, which fades and scales the clear-text icon in or out.
 */
class c_2(private val delegate: Any) {
    fun t(show: Boolean) = delegate.callHidden("com.google.android.material.textfield.ClearTextEndIconDelegate", "animateIcon", show)
}
