/*
 * Shows a chooser sheet for a widget's update interval. The currency view model is resolved lazily
 * through the store, factory and extras producers, and onCreateView inflates the binding. When the
 * sheet becomes visible, it adds one chip per frequency option, checks the chip matching the
 * widget's current frequency and gives each chip a variant-2 SettingsClickListener. That listener
 * applies the choice and dismisses the sheet. onCreateView must run before onVisibilityChanged,
 * since the chips and title go into views from that binding.
 */
package app.ui.clipboard;

import app.cache.WidgetEntity;

import app.currency.sync.CurrencyListViewModel;

import app.converter.core.ConverterAppDelegate;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import kotlin.collections.CollectionsKt;

import sk.zallarix.converter.R;
import ui.ChooserSheetFragment;

import fragment.FragmentLambda;

import androidx.lifecycle.ViewModelLazy;

import checks.Checks;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.chip.Chip;
import databinding.TwoViewBinding;

import java.util.List;

public final class WidgetSettingsFragment extends ChooserSheetFragment {
    public static final int REQUEST_CODE;
    public TwoViewBinding binding;
    public final ViewModelLazy viewModel;

    static {
        REQUEST_CODE = 0;
    }

    public WidgetSettingsFragment() {
        // The extras producer is variant 1, so creation extras come from the hosting activity's
        // defaults.
        KClass kClass = Reflection.getOrCreateKotlinClass(CurrencyListViewModel.class);
        FragmentLambda storeProducer = new FragmentLambda(3, this);
        SettingsProvider extrasProducer = new SettingsProvider(this, 1);
        FragmentLambda factoryProducer = new FragmentLambda(4, this);
        this.viewModel = new ViewModelLazy(kClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override // ui.ChooserSheetFragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Checks.checkNotNullParameter("inflater", inflater);
        TwoViewBinding viewBinding = TwoViewBinding.inflateChooserSheet(inflater, container);
        this.binding = viewBinding;
        LinearLayout root = viewBinding.getRoot();
        Checks.checkNotNullExpressionValue("getRoot(...)", root);
        return root;
    }

    @Override // ui.ChooserSheetFragment
    public final void onVisibilityChanged(View view) {
        Checks.checkNotNullParameter("view", view);
        // Without a current widget, the method returns before adding any chip or setting the
        // title.
        WidgetEntity widgetEntity = (WidgetEntity) ((CurrencyListViewModel) this.viewModel.getValue()).widgetLiveData.getValue();
        if (widgetEntity == null) {
            return;
        }
        int index = 0;
        for (Object obj : WidgetEntity.updateFrequencyOptions) {
            int next = index + 1;
            // The index only grows by one per option, so it can become negative only after an int
            // overflow.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            int option = ((Number) obj).intValue();
            List options = WidgetEntity.updateFrequencyOptions;
            // The chip's label is the option's duration formatted for the current context.
            String label = ConverterAppDelegate.formatDuration(requireContext(), option);
            // Exactly the options equal to the widget's current frequency start checked.
            boolean checked = option == widgetEntity.updateFrequency;
            Chip chip = new Chip(requireContext(), null);
            // A value of -2 is ViewGroup.LayoutParams.WRAP_CONTENT in both directions.
            chip.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
            chip.setText(label);
            chip.setChecked(checked);
            TwoViewBinding chipBinding = this.binding;
            // A null binding means onCreateView has not run yet, so the access throws instead of
            // adding the chip.
            if (chipBinding == null) {
                Checks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((LinearLayout) chipBinding.firstView).addView(chip);
            // Variant 2 sends the click to the widget branch of SettingsClickListener, carrying
            // this option's value.
            chip.setOnClickListener(new SettingsClickListener(widgetEntity, option, this, 2));
            index = next;
        }
        TwoViewBinding titleBinding = this.binding;
        if (titleBinding == null) {
            Checks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) titleBinding.secondView).setText(R.string.widget_update_interval);
    }
}
