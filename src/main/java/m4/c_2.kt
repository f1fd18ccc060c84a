package m4

import c.callHidden

/**
 * AppCompat's TooltipCompatHandler, package-private in the library, held as [handler]: b is its
 * show(fromTouch), which its delayed show runnable calls with false.
 */
class c_2(private val handler: Any) {
    fun b(fromTouch: Boolean) = handler.callHidden("androidx.appcompat.widget.TooltipCompatHandler", "show", fromTouch)
}
