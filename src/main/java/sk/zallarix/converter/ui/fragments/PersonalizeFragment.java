/*
 * Builds the personalization screen in three stages. The constructor registers a
 * permission-request contract, either at once or through a queued pre-attach listener, and keeps
 * the resulting launcher in resultLauncher. onCreateView inflates the layout, looks up every
 * required child view and packs them into binding, failing on the first one that is absent.
 * onViewCreated reads binding, so onCreateView must have run first. It loads a settings snapshot,
 * fills the rows and switches from it, attaches click listeners, prepares a time picker builder,
 * and observes app-wide settings and native ad data for the view's lifetime.
 */
package sk.zallarix.converter.ui.fragments;

import androidx.viewbinding.ViewBindings;
import bindings.LayoutBinding;
import callbacks.ActivityResultHandler;
import androidx.activity.result.contract.ActivityResultContracts;
import databinding.PersonalizeBinding;
import fragment.BaseFragment;
import fragment.PreAttachedListener;
import checks.Checks;
import app.ui.binding.PersonalizeClickListener;
import app.ui.binding.PersonalizeSwitchListener;
import app.ui.binding.PersonalizeTimeListener;
import app.converter.flow.DispatchLambda;
import registry.RegistryProvider;
import result.ResultLauncher;
import app.currency.SettingsHelper;

import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.CallbackLambda;
import androidx.lifecycle.FunctionObserver;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.timepicker.MaterialTimePicker;

import java.util.concurrent.atomic.AtomicReference;

import sk.zallarix.converter.AndroidApp;
import sk.zallarix.converter.R;
import sk.zallarix.converter.models.Settings;

public final class PersonalizeFragment extends BaseFragment {

    /**
     * Assigned only in onCreateView; every access in onViewCreated assumes it is already non-null.
     */
    public PersonalizeBinding binding;
    /**
     * Final and assigned once in the constructor, so the registration is set up before the
     * fragment is created.
     */
    public final ResultLauncher resultLauncher;

    public PersonalizeFragment() {
       // Registers for an activity result; this must happen before the fragment is created
       ActivityResultContracts.RequestPermission contract = new ActivityResultContracts.RequestPermission();
       ActivityResultHandler callback = new ActivityResultHandler(21, this);
       RegistryProvider registryProvider = new RegistryProvider(9, this);
       // Any state above 1 is rejected with an IllegalStateException that names this fragment,
       // which enforces the rule in the comment above.
       if (state > 1) {
          throw new IllegalStateException("Fragment " + this
                  + " is attempting to registerForActivityResult after being created. Fragments must call registerForActivityResult() before they are created (i.e. initialization, onAttach(), or onCreate()).");
       }
       // The same holder is passed to both the pre-attach listener and the launcher below, so
       // whatever the listener stores in it is what the launcher later reads.
       AtomicReference reference = new AtomicReference<>();
       PreAttachedListener listener = new PreAttachedListener(this, registryProvider, reference, contract, callback);
       // With a state of 0 or more the registration runs immediately; a negative state defers it
       // by queuing the listener in preAttachedListeners until those listeners are run.
       if (state >= 0) {
          listener.onPreAttached();
       } else {
          preAttachedListeners.add(listener);
       }
       // The launcher shares the reference and contract with the listener built above, so both
       // work on the same registration.
       resultLauncher = new ResultLauncher(this, reference, contract, 2);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Checks.checkNotNullParameter("inflater", inflater);
        // attachToRoot is false, so the container only supplies layout parameters and the fragment
        // machinery adds the view itself.
        View inflate = inflater.inflate(R.layout.fragment_personalize, container, false);
        // i always holds the ID being looked up, so the exception after the nested checks names
        // the first missing view; e.g. if appearanceHeader exists but autoMorningRowLayout does
        // not, i is still R.id.autoMorningRowLayout when the code falls through.
        int i = R.id.appearanceHeader;
        TextView vh = (TextView) ViewBindings.findChildViewById(inflate, R.id.appearanceHeader);
        if (vh != null) {
            i = R.id.autoMorningRowLayout;
            LinearLayout autoMorningRowLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.autoMorningRowLayout);
            if (autoMorningRowLayout != null) {
                i = R.id.card1;
                View card1 = ViewBindings.findChildViewById(inflate, R.id.card1);
                if (card1 != null) {
                    // card1 is wrapped in a LayoutBinding built from that view rather than stored
                    // as a plain View.
                    LayoutBinding card1Binding = LayoutBinding.bind(card1);
                    i = R.id.decimalPrecisionRowLayout;
                    LinearLayout decimalPrecisionRowLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.decimalPrecisionRowLayout);
                    if (decimalPrecisionRowLayout != null) {
                        i = R.id.decimalPrecisionTxt;
                        TextView decimalPrecisionTxt = (TextView) ViewBindings.findChildViewById(inflate, R.id.decimalPrecisionTxt);
                        if (decimalPrecisionTxt != null) {
                            i = R.id.headerBehavior;
                            LinearLayout headerBehavior = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.headerBehavior);
                            if (headerBehavior != null) {
                                i = R.id.headerBehaviorTextTitle;
                                TextView headerBehaviorTextTitle = (TextView) ViewBindings.findChildViewById(inflate, R.id.headerBehaviorTextTitle);
                                if (headerBehaviorTextTitle != null) {
                                    i = R.id.languageHeader;
                                    LinearLayout languageHeader = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.languageHeader);
                                    if (languageHeader != null) {
                                        i = R.id.lastRowLayout;
                                        LinearLayout lastRowLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.lastRowLayout);
                                        if (lastRowLayout != null) {
                                            i = R.id.partialSwitch;
                                            SwitchMaterial partialSwitch = (SwitchMaterial) ViewBindings.findChildViewById(inflate, R.id.partialSwitch);
                                            if (partialSwitch != null) {
                                                i = R.id.rateDiffSwitch;
                                                SwitchMaterial rateDiffSwitch = (SwitchMaterial) ViewBindings.findChildViewById(inflate, R.id.rateDiffSwitch);
                                                if (rateDiffSwitch != null) {
                                                    i = R.id.switchAutoUpdate;
                                                    SwitchMaterial switchAutoUpdate = (SwitchMaterial) ViewBindings.findChildViewById(inflate, R.id.switchAutoUpdate);
                                                    if (switchAutoUpdate != null) {
                                                        i = R.id.timeTxt;
                                                        TextView timeTxt = (TextView) ViewBindings.findChildViewById(inflate, R.id.timeTxt);
                                                        if (timeTxt != null) {
                                                            i = R.id.timesRowLayout;
                                                            LinearLayout timesRowLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.timesRowLayout);
                                                            if (timesRowLayout != null) {
                                                                // Reached only when all fourteen lookups succeed;
                                                                // the root must be a ScrollView or the cast throws.
                                                                this.binding = new PersonalizeBinding((ScrollView) inflate, vh, autoMorningRowLayout, card1Binding, decimalPrecisionRowLayout, decimalPrecisionTxt, headerBehavior, headerBehaviorTextTitle, languageHeader, lastRowLayout, partialSwitch, rateDiffSwitch, switchAutoUpdate, timeTxt, timesRowLayout);
                                                                Checks.checkNotNullExpressionValue("getRoot(...)", inflate);
                                                                return inflate;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Fall-through from any failed lookup; getResourceName turns the stored i into a readable
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view) {
        Checks.checkNotNullParameter("view", view);

        // Get settings
        Settings settings = SettingsHelper.loadSettings();

        // The settings object loaded above is one snapshot: it seeds the row text and switch
        // states below and is the same instance given to every switch and time listener, while
        // settingsData is observed separately for later changes.
        AndroidApp app = AndroidApp.getApp();

        // Observe settings
        app.settingsData.observe(getViewLifecycleOwner(), new FunctionObserver(11, new CallbackLambda(binding, 18, this)));

        // The PersonalizeClickListener rows are told apart only by index 0, 1 and 2; index 2 is
        // attached to timesRowLayout further down.
        binding.languageHeader.setOnClickListener(new PersonalizeClickListener(this, 0));
        binding.autoMorningRowLayout.setOnClickListener(new PersonalizeClickListener(this, 1));
        binding.appearanceHeader.setText(String.valueOf(settings.getDecimalPrecision()));
        // All three switches get listeners built from the same settings, binding and app, told
        // apart by index 0, 1 and 2. Click listeners are not fired by setChecked, so setting the
        // initial states right after does not trigger them.
        binding.rateDiffSwitch.setOnClickListener(new PersonalizeSwitchListener(settings, binding, app, 0));
        binding.rateDiffSwitch.setChecked(settings.getShowPartialCalculations());
        binding.switchAutoUpdate.setOnClickListener(new PersonalizeSwitchListener(settings, binding, app, 1));
        binding.switchAutoUpdate.setChecked(settings.getShowRateDifference());
        binding.partialSwitch.setOnClickListener(new PersonalizeSwitchListener(settings, binding, app, 2));
        binding.partialSwitch.setChecked(settings.getAutoUpdate());

        // --- Time Picker ---
        MaterialTimePicker.Builder picker = new MaterialTimePicker.Builder();
        picker.setPositiveButtonText(R.string.save);
        picker.setNegativeButtonText(R.string.off);
        // Input mode 0 is MaterialTimePicker's clock-dial mode rather than keyboard entry.
        picker.setInputMode(0);
        // The format is 1 (24-hour) when the device uses 24-hour format, 0 otherwise. The hour and
        // minute set so far are kept.
        boolean is24Hour = DateFormat.is24HourFormat(requireContext());
        picker.setTimeFormat(is24Hour ? 1 : 0);

        // The listener receives the builder itself rather than a built picker, together with the
        // settings snapshot, this fragment and app.
        binding.headerBehavior.setOnClickListener(new PersonalizeTimeListener(settings, picker, this, app));
        binding.timesRowLayout.setOnClickListener(new PersonalizeClickListener(this, 2));
        // Both observers are registered against getViewLifecycleOwner(), which ties them to this
        // view's lifetime rather than the fragment's.
        app.nativeAdData.observe(getViewLifecycleOwner(), new FunctionObserver(11, new DispatchLambda(17, this)));
    }
}
