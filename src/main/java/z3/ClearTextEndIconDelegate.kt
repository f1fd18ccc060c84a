/*
 * Forwards a call to a library object whose class cannot be named here, looking the method up
 * through callHidden by class name and method name.
 */
package z3

import c.callHidden

/**
 * Material's ClearTextEndIconDelegate, package-private in the library, held as [delegate]:
 * animateIcon calls its animateIcon, which fades and scales the clear-text icon in or out.
 */
class ClearTextEndIconDelegate(private val delegate: Any) {
    fun animateIcon(show: Boolean) = delegate.callHidden("com.google.android.material.textfield.ClearTextEndIconDelegate", "animateIcon", show)
}
