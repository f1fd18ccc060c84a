/*
 * Builds the premium purchase screen. It shows a list of feature rows, with the row named by the
 * launch intent's "type" extra highlighted, plus one card each for the lifetime product and for
 * the monthly and yearly subscription plans taken from the app-wide billing manager. Each card
 * gets a click listener, and the lifetime card is clicked once on creation. setOptionSelected
 * restyles a card, records it as the current binding and reveals the purchase button. The purchase
 * handler receives the billing manager, and purchase results arrive through the application's
 * purchaseResult LiveData, observed for this activity's lifecycle. All wiring happens in onCreate,
 * which can return early before the buttons are hooked up.
 */
package sk.zallarix.converter.ui.activities;

import androidx.viewbinding.ViewBindings;
import databinding.PremiumBinding;

import kotlin.Lazy;

import app.activitycallbacks.InterstitialActivity;
import app.activitycallbacks.ClickHandler2;
import app.activitycallbacks.ClickHandler;
import app.activitycallbacks.ClickListeners;
import app.activitycallbacks.PremiumClickListener;
import app.activitycallbacks.ActivityExtrasProvider;
import app.activitycallbacks.ActivityViewModelProvider;

import app.currency.sync.CurrencyListViewModel;

import colors.ColorUtils;

import kotlin.jvm.internal.Reflection;

import app.util2.AppUtils;

import app.converter.flow.SwitchFactory;

import items.OptionItemBinding;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.CallbackLambda;
import androidx.lifecycle.FunctionObserver;
import androidx.lifecycle.ViewModelLazy;



import sk.zallarix.converter.R;
import store.OneTimeOffer;
import store.PricingPhase;
import playbilling.Product;
import playbilling.SubscriptionOffer;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

import sk.zallarix.converter.AndroidApp;


import billing.PremiumBillingManager;

import checks.Checks;

import H4.Collections2;

public final class PremiumActivity extends InterstitialActivity {

    /**
     * Value of the "type" extra that highlights the first feature row; onCreate compares the extra
     * against the literals 0 to 5 rather than against this constant.
     */
    public static final int TYPE_DEFAULT = 0;

    /**
     * Holds the PremiumBinding built by the factory on the first getValue; every later getBinding
     * call returns that same instance.
     */
    public final Lazy bindingHolder;

    /**
     * Resolves the CurrencyListViewModel only when its value is first read; the three providers
     * are passed in ViewModelLazy's store, factory and extras order.
     */
    public final ViewModelLazy viewModel;

    public Product selectedProduct;

    public SubscriptionOffer pricingOffer;

    /**
     * The binding most recently passed to setOptionSelected, whether that call selected it or
     * deselected it.
     */
    public OptionItemBinding currentBinding;

    public PremiumActivity() {
        final SwitchFactory bindingFactory = new SwitchFactory(12, this);
        this.bindingHolder = kotlin.LazyKt.lazy(bindingFactory);

        final ActivityViewModelProvider factoryProducer = new ActivityViewModelProvider(this, 4);
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CurrencyListViewModel.class), new ActivityViewModelProvider(this, 5), factoryProducer, new ActivityExtrasProvider(this, 2));
    }

    public final PremiumBinding getBinding() {
        return (PremiumBinding) this.bindingHolder.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);

        // The default is -1 when the extra is missing, which matches no row below, so all six rows
        // start inactive; for example, type 2 activates only the crypto row.
        final int intExtra = this.getIntent().getIntExtra("type", -1);
        this.addTypeRow(R.string.premium_feature_no_ads, intExtra == 0);
        this.addTypeRow(R.string.premium_feature_currencies, intExtra == 1);
        this.addTypeRow(R.string.premium_feature_crypto, intExtra == 2);
        this.addTypeRow(R.string.premium_feature_favorites, intExtra == 3);
        this.addTypeRow(R.string.premium_feature_history, intExtra == 4);
        this.addTypeRow(R.string.premium_feature_widgets, intExtra == 5);
        final AndroidApp instance = AndroidApp.instance;
        final AndroidApp application = AndroidApp.getApp();
        final PremiumBillingManager billingManager = application.billingManager;
        // A null billingManager means the application property was never set, and the helper
        // throws instead of letting onCreate continue.
        if (billingManager == null) {
            Checks.throwUninitializedPropertyAccessException("billingManager");
            throw null;
        }
        final Collection subscriptionProducts = (Collection) billingManager.subscriptionProducts;
        // Joins the lifetime and subscription product lists; when both are empty, the unavailable
        // message is shown and onCreate returns, so no option cards, close or purchase listeners,
        // or purchase-result observer are set up.
        if (Collections2.plus((Iterable) billingManager.lifetimeProducts, subscriptionProducts).isEmpty()) {
            this.getBinding().message.setText(R.string.premium_unavailable);
            return;
        }
        // The lifetime card is filled only if the billing manager finds this product id.
        final Product product = billingManager.findProduct("converter_premium_lifetime");
        if (product != null) {
            final OptionItemBinding lifetimeOption = this.getBinding().lifetimeOption;
            ((TextView) lifetimeOption.title).setText(R.string.premium_lifetime);
            // price stays null when the product has no one-time offer, which leaves the price text
            // empty.
            final OneTimeOffer offer = product.oneTimeOffer();
            String price;
            if (offer != null) {
                price = offer.formattedPrice;
            }
            else {
                price = null;
            }
            ((TextView) lifetimeOption.price).setText(price);
            ((TextView) lifetimeOption.label).setText(R.string.premium_lifetime_label);
            // The listener receives the product and its price string; performClick then runs it
            // once right away, so the lifetime card acts as clicked as soon as the screen opens,
            // before any subscription card is filled.
            lifetimeOption.getRoot().setOnClickListener(new ClickHandler2(this, product, price, 0));
            lifetimeOption.getRoot().performClick();
            final View root = lifetimeOption.getRoot();
            Checks.checkNotNullExpressionValue("getRoot(...)", root);
            root.setVisibility(0);
            final TextView view = (TextView) lifetimeOption.trial;
            Checks.checkNotNullExpressionValue("trial", view);
            // The lifetime card never shows the trial badge.
            AppUtils.hideView(view);
        }
        final Product product2 = billingManager.findProduct("converter_premium");
        if (product2 != null) {
            // One offer per base plan; a later offer replaces an earlier one only if it has an offer id.
            final LinkedHashMap<String, SubscriptionOffer> linkedHashMap = new LinkedHashMap<>();
            final Iterable offers = product2.subscriptionOffers;
            if (offers != null) {
                for (SubscriptionOffer offer : (Iterable<SubscriptionOffer>) offers) {
                    // For example, offers [monthly base, monthly promo with an id, yearly base]
                    // leave {monthly: promo, yearly: base}; a later id-less offer for a stored
                    // base plan is skipped, and re-putting a key keeps its first position.
                    if (linkedHashMap.get(offer.basePlanId) != null && offer.offerId == null) {
                        continue;
                    }
                    final String basePlanId = offer.basePlanId;
                    Checks.checkNotNullExpressionValue("getBasePlanId(...)", basePlanId);
                    linkedHashMap.put(basePlanId, offer);
                }
            }
            for (SubscriptionOffer offer : linkedHashMap.values()) {
                // The phases are scanned twice: the first phase with a positive price decides the
                // card and the shown price, and the first free phase, if there is one, turns on
                // the trial badge.
                final List phases = offer.pricingPhases.pricingPhaseList;
                Checks.checkNotNullExpressionValue("getPricingPhaseList(...)", phases);
                PricingPhase paidPhase = null;
                for (Object phase : phases) {
                    if (((PricingPhase) phase).priceMicros > 0L) {
                        paidPhase = (PricingPhase) phase;
                        break;
                    }
                }
                // An offer with no paid phase ends onCreate at once, so later offers, both button
                // listeners and the purchase-result observer are all skipped.
                if (paidPhase == null) {
                    return;
                }
                PricingPhase freePhase = null;
                for (Object phase : phases) {
                    if (((PricingPhase) phase).priceMicros == 0L) {
                        freePhase = (PricingPhase) phase;
                        break;
                    }
                }
                final String period = paidPhase.billingPeriod;
                int titleRes;
                OptionItemBinding option;
                String s;
                // Only an exact "P1M" period goes to the month card; every other period, such as
                // "P1Y" or "P6M", fills the year card, so a later such offer overwrites an earlier
                // one's text and listener.
                if (Checks.areEqual(period, "P1M")) {
                    option = this.getBinding().monthOption;
                    s = "month";
                    titleRes = R.string.premium_monthly;
                } else {
                    option = this.getBinding().yearOption;
                    s = "year";
                    titleRes = R.string.premium_yearly;
                }
                Checks.checkNotNull(option);
                ((TextView) option.price).setText(paidPhase.formattedPrice);
                ((TextView) option.title).setText(titleRes);
                final View view2 = (TextView) option.label;
                Checks.checkNotNullExpressionValue("label", view2);
                // The best-value label is shown only for exactly "P1Y" (0 is View.VISIBLE, 8 is
                // View.GONE), although its text is set in both cases.
                final boolean yearly = Checks.areEqual(period, "P1Y");
                int visibility = 8;
                view2.setVisibility(yearly ? 0 : 8);
                ((TextView) option.label).setText(this.getString(R.string.premium_best_value));
                final View view3 = (TextView) option.trial;
                Checks.checkNotNullExpressionValue("trial", view3);
                if (freePhase != null) {
                    visibility = 0;
                }
                view3.setVisibility(visibility);
                // The listener carries this card's whole context: product, offer, binding, free
                // and paid phases, and the "month" or "year" tag.
                option.getRoot().setOnClickListener(new PremiumClickListener(this, product2, offer, option, freePhase, paidPhase, s));
                final View root2 = option.getRoot();
                Checks.checkNotNullExpressionValue("getRoot(...)", root2);
                root2.setVisibility(0);
            }
        }
        // The close and purchase handlers are attached only when onCreate gets past every early
        // return above.
        this.getBinding().buttonClose.setOnClickListener(new ClickListeners(4, this));
        this.getBinding().buttonPurchase.setOnClickListener(new ClickHandler(this, 2, billingManager));
        final LiveData purchaseResult = application.purchaseResult;
        final CallbackLambda observer = new CallbackLambda(application, 13, this);
        // Observing with this activity as owner ties the purchase-result callback to its
        // lifecycle, so the observer is removed when the activity is destroyed.
        purchaseResult.observe(this, new FunctionObserver(4, observer));
    }

    /**
     * Inflates one feature row without attaching it to a parent, checks that both its icon and
     * text children exist, and appends the row to typesLayout; the activated state on icon and
     * text is what marks the row named by the launch type.
     */
    public final void addTypeRow(final int textRes, final boolean active) {
        final View inflate = this.getLayoutInflater().inflate(R.layout.item_premium_feature, null, false);
        // missingId tracks the child looked up last, so the exception names the first child that
        // was not found.
        int missingId = R.id.icon;
        final AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.icon);
        if (appCompatImageView != null) {
            missingId = R.id.text;
            final TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.text);
            if (textView != null) {
                final LinearLayout linearLayout = (LinearLayout) inflate;
                appCompatImageView.setActivated(active);
                textView.setActivated(active);
                textView.setText(textRes);
                this.getBinding().typesLayout.addView(linearLayout);
                return;
            }
        }
        // Reached only when a child is absent; the message uses the resource name of that id.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * Restyles only the given card: selected uses the accent tint and white label text, and
     * unselected uses the option background and light text. Other cards are left untouched, the
     * card is always recorded as current, and the purchase button becomes visible even when
     * selected is false.
     */
    public final void setOptionSelected(final OptionItemBinding currentBinding, final boolean selected) {
        int backgroundColor;
        int textColor;
        int labelColor;
        if (selected) {
            backgroundColor = R.color.accent;
            textColor = R.color.accent;
            labelColor = android.R.color.white;
        }
        else {
            backgroundColor = R.color.option_background;
            textColor = R.color.text_light;
            labelColor = R.color.text_light;
        }
        ((ConstraintLayout) currentBinding.card).setBackgroundTintList(ColorStateList.valueOf(ColorUtils.getColor(currentBinding.getRoot().getContext(), backgroundColor)));
        ((TextView) currentBinding.title).setTextColor(AppUtils.getColorCompat(this, textColor));
        ((TextView) currentBinding.price).setTextColor(AppUtils.getColorCompat(this, textColor));
        ((TextView) currentBinding.label).setActivated(selected);
        ((TextView) currentBinding.label).setTextColor(AppUtils.getColorCompat(this, labelColor));
        this.currentBinding = currentBinding;
        final View d = this.getBinding().buttonPurchase;
        Checks.checkNotNullExpressionValue("buttonPurchase", d);
        d.setVisibility(0);
    }

}
