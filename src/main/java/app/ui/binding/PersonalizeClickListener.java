/*
 * Click handler for three rows of the personalize screen. Index 0 opens a SettingChoiceFragment
 * dialog tagged "number_format", index 1 opens one tagged "decimal_precision", and every other
 * index opens one tagged "theme". Each dialog is shown through the fragment's parent fragment
 * manager.
 */
package app.ui.binding;

import android.view.View;

import fragment.BaseFragment;

import app.ui.clipboard.SettingChoiceFragment;

import sk.zallarix.converter.ui.fragments.PersonalizeFragment;

import checks.Checks;

public final class PersonalizeClickListener implements View.OnClickListener {
    public final int index;
    public final PersonalizeFragment fragment;

    public PersonalizeClickListener(PersonalizeFragment personalizeFragment, int index) {
        this.index = index;
        this.fragment = personalizeFragment;
    }

    @Override
    public final void onClick(View view) {
        int rowIndex = this.index;
        BaseFragment baseFragment = this.fragment;

        switch (rowIndex) {
            case 0:
                int numberFormatDefaultValue = PersonalizeFragment.DEFAULT_VALUE;
                Checks.checkNotNullParameter("this$0", baseFragment);
                // Every row uses the same dialog class, and the tag passed to show is the only
                // value that varies between rows.
                new SettingChoiceFragment().show(baseFragment.getParentFragmentManager(), "number_format");
                break;
            case 1:
                int precisionDefaultValue = PersonalizeFragment.DEFAULT_VALUE;
                Checks.checkNotNullParameter("this$0", baseFragment);
                new SettingChoiceFragment().show(baseFragment.getParentFragmentManager(), "decimal_precision");
                break;
            default:
                int themeDefaultValue = PersonalizeFragment.DEFAULT_VALUE;
                Checks.checkNotNullParameter("this$0", baseFragment);
                new SettingChoiceFragment().show(baseFragment.getParentFragmentManager(), "theme");
                break;
        }
    }
}
