/*
 * Adapts a Kotlin one-argument function to the date picker's positive-button listener, so a lambda
 * receives the confirmed selection.
 */
package screens;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import kotlin.jvm.functions.Function1;

/**
 * Hands the date picker's confirmed selection on to a one-argument function.
 */
public final class DateSelectionListener implements MaterialPickerOnPositiveButtonClickListener {
    public final Function1 onSelection;

    public DateSelectionListener(Function1 onSelection) {
        this.onSelection = onSelection;
    }

    @Override
    public void onPositiveButtonClick(Object selection) {
        // The selection is passed on unchanged and untyped; the function must cast it to the
        // picker's selection type.
        this.onSelection.invoke(selection);
    }
}
