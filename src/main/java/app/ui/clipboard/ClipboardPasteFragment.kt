/*
 * Shows a bottom sheet that offers the current search query and, when the clipboard's first item
 * reads as a number, a second button to paste it. The view is bound by hand in onCreateView and
 * then filled in onViewCreated, which reads the clipboard and the number format each time the view
 * is created.
 */
package app.ui.clipboard

import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBindings
import app.activitycallbacks.ClickHandler
import app.currency.SettingsHelper
import app.currency.sync.ConverterViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import sk.zallarix.converter.R

class ClipboardPasteFragment : BottomSheetDialogFragment() {

    private lateinit var binding: ClipboardPasteBinding

    /**
     * Shared with the host activity, so the query shown comes from the same ConverterViewModel the
     * activity uses.
     */
    @JvmField val viewModel: Lazy<ConverterViewModel> = activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.clipboard_paste, container, false)
        // missingId tracks the view being looked up, so the thrown message names the first
        // required child that is absent.
        var missingId = R.id.button
        val button = ViewBindings.findChildViewById<MaterialButton>(view, R.id.button)
        if (button != null) {
            missingId = R.id.buttonPaste
            val buttonPaste = ViewBindings.findChildViewById<MaterialButton>(view, R.id.buttonPaste)
            if (buttonPaste != null) {
                missingId = R.id.delimiter
                val delimiter = ViewBindings.findChildViewById<View>(view, R.id.delimiter)
                if (delimiter != null) {
                    this.binding = ClipboardPasteBinding(view as LinearLayout, button, buttonPaste, delimiter)
                    return view
                }
            }
        }

        val identifier = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(identifier))
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Only the separators of the saved number format are used to read the pasted value.
        val format = SettingsHelper.loadSettings().numberFormat()
        var pastedNumber: String? = null

        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val primaryClip = clipboard.primaryClip
        var text = ""
        // Check if there is at least one item in the clipboard
        if (primaryClip != null && primaryClip.itemCount > 0) {
            // Get text of the first item as a string
            text = primaryClip.getItemAt(0).text?.toString() ?: ""
            if (text.isNotEmpty()) {
                // Remove any whitespace from the pasted text
                val cleanedText = Regex("\\s").replace(text, "")

                // Check if the input string consists only of digits and optional decimal separators/grouping separators
                val decimalSeparatorRegex = Regex("""^\d+(?:[.,]\d+)*$""")
                if (decimalSeparatorRegex.matches(cleanedText)) {
                    val decimal = format.decimalFormatSymbols.decimalSeparator
                    val grouping = format.decimalFormatSymbols.groupingSeparator
                    // Grouping marks are dropped, then the format's decimal mark becomes a dot;
                    // e.g. with ',' as decimal and '.' as grouping, 1.234,5 becomes 1234.5.
                    pastedNumber = cleanedText.replace(grouping.toString(), "").replace(decimal.toString(), ".")
                }
            }
        }

        binding.button.text = getString(R.string.clipboard_paste_best, viewModel.value.searchQuery)
        binding.button.setOnClickListener(ClickHandler(clipboard, 6, this))
        // The paste button and its delimiter are only made visible when a number was parsed.
        if (pastedNumber != null) {
            binding.delimiter.isVisible = true
            binding.buttonPaste.isVisible = true
            // The button label shows the clipboard text as copied, while the handler receives the
            // normalized number.
            binding.buttonPaste.text = getString(R.string.paste_value, text)
            binding.buttonPaste.setOnClickListener(ClickHandler(this, 7, pastedNumber))
        }
    }
}
