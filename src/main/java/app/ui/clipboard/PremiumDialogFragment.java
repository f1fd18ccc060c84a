/*
 * Shows a non-cancelable premium dialog inside PremiumActivity and finishes that activity when the
 * dialog goes away. onAttach captures the hosting activity weakly, onCreateView inflates and binds
 * the layout, and onStart sizes the window. onViewCreated starts a widget refresh through a lazily
 * created CurrencyListViewModel and wires the close button. onDismiss relies on the reference
 * stored by onAttach, so attaching must come first, which the fragment lifecycle provides.
 */
package app.ui.clipboard;

import androidx.viewbinding.ViewBindings;
import app.activitycallbacks.ClickListeners;
import app.currency.sync.RefreshAllWidgets;
import app.currency.sync.CurrencyListViewModel;

import app.rates.PremiumDialogBinding;

import kotlin.LazyKt;


import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelKt;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import kotlin.Lazy;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.Dispatchers;

import fragment.BaseDialogFragment;
import fragment.FragmentLambda;

import producers.ProducerLambda;

import java.lang.ref.WeakReference;

import checks.Checks;

import sk.zallarix.converter.R;
import sk.zallarix.converter.ui.activities.PremiumActivity;

public final class PremiumDialogFragment extends BaseDialogFragment {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Resolved on the first getValue(); the store, factory and extras providers are all built from
     * the same lazily produced owner, so the model is looked up against one owner.
     */
    public final ViewModelLazy viewModel;

    /**
     * Set only in onCreateView; onViewCreated throws if it was never assigned.
     */
    public PremiumDialogBinding binding;
    /**
     * Holds the PremiumActivity seen in onAttach, weakly, so this fragment alone does not keep the
     * activity reachable.
     */
    public WeakReference activityReference;

    public PremiumDialogFragment() {
        FragmentLambda ownerProducer = new FragmentLambda(7, this);
        Lazy lazy = LazyKt.lazy(new ProducerLambda(ownerProducer, 3));
        KClass modelClass = Reflection.getOrCreateKotlinClass(CurrencyListViewModel.class);
        this.viewModel = new ViewModelLazy(modelClass, new StoreProvider(lazy, 2), new FactoryProvider(this, lazy, 2), new ExtrasProvider(lazy, 2));
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup) {
        Checks.checkNotNullParameter("inflater", inflater);
        Dialog dialog = getDialog();
        if (dialog != null) {
            // With cancelation off, back presses and outside touches do not close the dialog.
            dialog.setCancelable(false);
        }
        View inflate = inflater.inflate(R.layout.dialog_premium, viewGroup, false);
        // i always holds the ID being looked up, so if any lookup returns null the exception below
        // names exactly that view; e.g. a missing image view reports the resource name of
        // R.id.image.
        int i = R.id.buttonClose;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.buttonClose);
        if (materialButton != null) {
            i = R.id.contentLayout;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.contentLayout);
            if (linearLayout != null) {
                i = R.id.image;
                ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(inflate, R.id.image);
                if (shapeableImageView != null) {
                    i = R.id.subtitle;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.subtitle);
                    if (textView != null) {
                        i = R.id.title;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.title);
                        if (textView2 != null) {
                            this.binding = new PremiumDialogBinding((ConstraintLayout) inflate, materialButton, linearLayout, shapeableImageView, textView, textView2);
                            ConstraintLayout root = (ConstraintLayout) inflate;
                            Checks.checkNotNullExpressionValue("getRoot(...)", root);
                            return root;
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving full width and content
                // height; ColorDrawable(0) is fully transparent, so the window draws no background
                // of its own behind the layout.
                window.setLayout(-1, -2);
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
    }


    @Override
    public final void onViewCreated(View view) {
        Checks.checkNotNullParameter("view", view);
        CurrencyListViewModel currencyListViewModel = (CurrencyListViewModel) this.viewModel.getValue();
        // Runs RefreshAllWidgets on the main dispatcher in the view model's scope, so the
        // coroutine is tied to the model's lifetime rather than to this dialog's view.
        Checks.launch(ViewModelKt.getViewModelScope(currencyListViewModel), Dispatchers.getMain(), new RefreshAllWidgets(currencyListViewModel, requireContext()), 2);
        PremiumDialogBinding dialogBinding = this.binding;
        if (dialogBinding == null) {
            Checks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((MaterialButton) dialogBinding.button).setOnClickListener(new ClickListeners(6, this));
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Checks.checkNotNullParameter("dialog", dialogInterface);
        super.onDismiss(dialogInterface);
        // onAttach must have run first, otherwise the uninitialized-property exception is thrown
        // here.
        WeakReference weakReference = this.activityReference;
        if (weakReference == null) {
            Checks.throwUninitializedPropertyAccessException("activityReference");
            throw null;
        }
        // Closing the dialog also closes the hosting premium screen
        PremiumActivity premiumActivity = (PremiumActivity) weakReference.get();
        // Null once the activity has been collected; then there is nothing to finish.
        if (premiumActivity != null) {
            premiumActivity.finish();
        }
    }

    @Override
    public final void onAttach(Context context) {
        Checks.checkNotNullParameter("context", context);
        super.onAttach(context);
        // Any other host fails at attach time, since onDismiss casts the stored reference to
        // PremiumActivity.
        if (!(context instanceof PremiumActivity)) {
            throw new IllegalStateException("Context must be an instance of ".concat(PremiumActivity.class.getName()));
        }
        this.activityReference = new WeakReference((PremiumActivity) context);
    }
}
