/*
 * Lets code outside AppCompat's package call the handler's show with the touch flag, through
 * callHidden.
 */
package m4

import c.callHidden

/**
 * AppCompat's TooltipCompatHandler, package-private in the library, held as [handler]: show calls
 * its show(fromTouch), which its delayed show runnable calls with false.
 */
class TooltipCompatHandler(private val handler: Any) {
    fun show(fromTouch: Boolean) = handler.callHidden("androidx.appcompat.widget.TooltipCompatHandler", "show", fromTouch)
}
