package z3

import android.widget.AutoCompleteTextView
import c.callHidden
import c.hidden

/**
 * Material's DropdownMenuEndIconDelegate, package-private in the library, held as [delegate]: h is
 * its AutoCompleteTextView, m its dropdownPopupDirty flag and t its setEndIconChecked.
 */
class k_2(private val delegate: Any) {
    private val type = Class.forName("com.google.android.material.textfield.DropdownMenuEndIconDelegate")

    val h: AutoCompleteTextView
        get() = delegate.hidden(type, "autoCompleteTextView").get(delegate) as AutoCompleteTextView

    var m: Boolean
        get() = delegate.hidden(type, "dropdownPopupDirty").getBoolean(delegate)
        set(value) = delegate.hidden(type, "dropdownPopupDirty").setBoolean(delegate, value)

    fun t(checked: Boolean) = delegate.callHidden(type.name, "setEndIconChecked", checked)
}
