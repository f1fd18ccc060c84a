/*
 * Wraps a library object whose class cannot be named here and reaches its private fields and
 * method by name through the hidden and callHidden helpers.
 */
package z3

import android.widget.AutoCompleteTextView
import c.callHidden
import c.hidden

/**
 * Material's DropdownMenuEndIconDelegate, package-private in the library, held as [delegate]:
 * autoCompleteTextView is its AutoCompleteTextView, dropdownPopupDirty its dropdownPopupDirty flag
 * and setEndIconChecked calls its setEndIconChecked.
 */
class DropdownMenuEndIconDelegate(private val delegate: Any) {
    /**
     * The class is resolved once, when the wrapper is built, and construction fails if the class
     * is absent. Each accessor then reuses it.
     */
    private val type = Class.forName("com.google.android.material.textfield.DropdownMenuEndIconDelegate")

    val autoCompleteTextView: AutoCompleteTextView
        get() = delegate.hidden(type, "autoCompleteTextView").get(delegate) as AutoCompleteTextView

    /**
     * Every get and set looks the field up by name again, so no field handle is kept between
     * calls.
     */
    var dropdownPopupDirty: Boolean
        get() = delegate.hidden(type, "dropdownPopupDirty").getBoolean(delegate)
        set(value) = delegate.hidden(type, "dropdownPopupDirty").setBoolean(delegate, value)

    fun setEndIconChecked(checked: Boolean) = delegate.callHidden(type.name, "setEndIconChecked", checked)
}
