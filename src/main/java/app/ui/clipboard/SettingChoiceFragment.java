/*
 * Builds a bottom-sheet chooser whose chips depend on the inherited key field. onCreateView
 * inflates and stores the binding. onVisibilityChanged loads the saved Settings and, for
 * decimal_precision, number_format or theme, adds one chip per option to the binding's first view
 * and sets the title on its second view. Every chip's listener receives the same Settings
 * instance, its option value or list index, and this fragment. saveSettings is public and takes
 * any Settings it is handed. onCreateView has to run before onVisibilityChanged or addChip,
 * because both read the binding.
 */
package app.ui.clipboard;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import app.currency.SettingsHelper;
import app.util2.AppUtils;

import sk.zallarix.converter.R;
import ui.ChooserSheetFragment;

import checks.Checks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.chip.Chip;
import databinding.TwoViewBinding;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import sk.zallarix.converter.AndroidApp;
import sk.zallarix.converter.models.Settings;

/**
 * Shows one group of choice chips, chosen by key, and saves the picked value.
 */
public final class SettingChoiceFragment extends ChooserSheetFragment {
    /**
     * Assigned once, to 0, in the static block below.
     */
    public static final int REQUEST_CODE;
    /**
     * Null until onCreateView. Any use before that throws.
     */
    public TwoViewBinding binding;

    static {
        REQUEST_CODE = 0;
    }

    /**
     * Chips wrap their content in both directions.
     */
    public final Chip addChip(String text, boolean checked) {
        // Building the chip calls requireContext(), so calling addChip while the fragment is
        // detached throws IllegalStateException before the binding is even checked.
        Chip chip = new Chip(requireContext(), null);
        chip.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
        chip.setText(text);
        chip.setChecked(checked);
        // The chip is built before this check, so with no binding the new chip is simply dropped;
        // if the helper ever returned, throw null would still stop here with a
        // NullPointerException.
        TwoViewBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Checks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((LinearLayout) currentBinding.firstView).addView(chip);
        return chip;
    }

    @Override // ui.ChooserSheetFragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Checks.checkNotNullParameter("inflater", inflater);
        TwoViewBinding viewBinding = TwoViewBinding.inflateChooserSheet(inflater, container);
        // Stored before returning so that addChip and onVisibilityChanged can reach the views;
        // container is passed on without a null check.
        this.binding = viewBinding;
        LinearLayout root = viewBinding.getRoot();
        Checks.checkNotNullExpressionValue("getRoot(...)", root);
        return root;
    }

    @Override // ui.ChooserSheetFragment
    public final void onVisibilityChanged(View view) {
        Checks.checkNotNullParameter("view", view);
        // Only touches the companion object; the settings themselves come from SettingsHelper on
        // the next line.
        Settings.Companion.getClass();
        // Settings are reloaded on every visibility change, so the chips show the latest saved
        // state.
        Settings settings = SettingsHelper.loadSettings();
        // A null or unrecognised key leaves the view without chips or title text.
        String key = this.key;
        if (key != null) {
            // The hash only selects a case. The equals check inside each case decides the match.
            switch (key.hashCode()) {
                case -2105011952:
                    // Each matching case returns right after setting its title, so a single call
                    // builds at most one group.
                    if (key.equals("decimal_precision")) {
                        // Offers precisions 1 to 6 inclusive and checks the one currently saved.
                        for (int i = 1; i < 7; i++) {
                            // Every chip's listener shares the same settings instance.
                            addChip(AppUtils.decimalPattern(i), settings.getDecimalPrecision() == i)
                                    .setOnClickListener(new SettingsClickListener(settings, i, this, 0));
                        }
                        TwoViewBinding precisionBinding = this.binding;
                        if (precisionBinding == null) {
                            Checks.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((TextView) precisionBinding.secondView).setText(R.string.decimal_precision);
                        return;
                    }
                    return;
                case 17860013:
                    if (key.equals("number_format")) {
                        // LocaleClickListener indexes this same list, so formats and listeners
                        // must stay in this order.
                        List locales = ArraysKt.asList(new Locale[]{Locale.US, Locale.FRANCE, Locale.ITALY});
                        // One NumberFormat per locale, built in the same order as locales, so
                        // position i in formats and in locales names the same locale.
                        ArrayList formats = new ArrayList();
                        for (Object locale : locales) {
                            NumberFormat instance = NumberFormat.getInstance((Locale) locale);
                            Checks.checkNotNullExpressionValue("getInstance(...)", instance);
                            formats.add(instance);
                        }
                        // The demo number is shown in each locale with at most the current
                        // precision. For example, 1234.5678 at precision 2 gives 1,234.57 for
                        // Locale.US and 1.234,57 for Locale.ITALY.
                        double demoNumber = settings.demoNumber();
                        // index advances in step with the formats loop so it can pick the matching
                        // entry of locales for the checked test and the listener.
                        int index = 0;
                        for (Object formatEntry : formats) {
                            int next = index + 1;
                            // The index becomes negative only after int overflow.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            NumberFormat numberFormat = (NumberFormat) formatEntry;
                            // Only the maximum is set and the minimum stays at the instance's
                            // default, so trailing zeros are not padded: 1234.5 at precision 3
                            // prints as 1,234.5 for Locale.US.
                            numberFormat.setMaximumFractionDigits(settings.getDecimalPrecision());
                            String format = numberFormat.format(demoNumber);
                            Checks.checkNotNullExpressionValue("format(...)", format);
                            // Matching uses the language only, so locales that share a language
                            // would all show as checked.
                            addChip(format, Checks.areEqual(settings.getLocaleLanguage(), ((Locale) locales.get(index)).getLanguage()))
                                    .setOnClickListener(new LocaleClickListener(settings, locales, index, this));
                            index = next;
                        }
                        TwoViewBinding formatBinding = this.binding;
                        if (formatBinding == null) {
                            Checks.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((TextView) formatBinding.secondView).setText(R.string.number_format);
                        return;
                    }
                    return;
                case 110327241:
                    if (key.equals("theme")) {
                        // themeIndex is counted and checked for overflow but is never passed on;
                        // the listener gets the theme value itself.
                        int themeIndex = 0;
                        // Theme values 0, 1 and 2. The chip labels come from SettingsHelper.
                        for (Object themeValue : ArraysKt.asList(new Integer[]{0, 1, 2})) {
                            int nextThemeIndex = themeIndex + 1;
                            if (themeIndex < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            // The same int is used as the label key, as the value compared with
                            // settings.getTheme(), and as the value handed to the listener.
                            int theme = ((Number) themeValue).intValue();
                            Settings.Companion settingsHelper = Settings.Companion;
                            Context requireContext = requireContext();
                            settingsHelper.getClass();
                            addChip(SettingsHelper.getLabel(requireContext, theme), settings.getTheme() == theme)
                                    .setOnClickListener(new SettingsClickListener(settings, theme, this, 1));
                            themeIndex = nextThemeIndex;
                        }
                        TwoViewBinding themeBinding = this.binding;
                        if (themeBinding == null) {
                            Checks.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((TextView) themeBinding.secondView).setText(R.string.theme);
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * Order: persist first, then publish to the app-wide settings data, then redraw.
     */
    public final void saveSettings(Settings settings) {
        // The stored copy is written before settingsData changes, so anything that reacts to
        // settingsData and reads storage sees the new values.
        settings.save();
        AndroidApp androidApp = AndroidApp.instance;
        AndroidApp.getApp().settingsData.setValue(settings);
        // Closes the sheet right after one pick, so a choice takes a single tap.
        dismiss();
    }
}
