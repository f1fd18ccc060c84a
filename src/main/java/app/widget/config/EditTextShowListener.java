/*
 * Runs when the amount dialog appears. It focuses the dialog's text field and moves the cursor
 * after any existing text. It then posts a TaskRunnable to run later on the field's UI thread.
 */
package app.widget.config;

import android.content.DialogInterface;

import androidx.appcompat.widget.AppCompatEditText;

import c.TaskRunnable;

import views.EditTextBinding;

import checks.Checks;

public final class EditTextShowListener implements DialogInterface.OnShowListener {
    public final EditTextBinding binding;

    public EditTextShowListener(EditTextBinding editTextBinding) {
        this.binding = editTextBinding;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        EditTextBinding editTextBinding = binding;
        Checks.checkNotNullParameter("$editTextBinding", editTextBinding);
        AppCompatEditText appCompatEditText = editTextBinding.editText;
        Checks.checkNotNullExpressionValue("editText", appCompatEditText);
        appCompatEditText.requestFocus();
        // Selecting at the text length puts the caret at the end: for "100" the caret goes to
        // index 3.
        appCompatEditText.setSelection(appCompatEditText.getText().length());
        appCompatEditText.post(new TaskRunnable(23, appCompatEditText));
    }
}
