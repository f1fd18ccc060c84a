/*
 * Routes clicks from several screens through one listener: the action code fixed at construction
 * picks a branch in onClick, which casts the two stored objects to the types that branch expects.
 * Branches add a currency to favorites, open a finance quote page for the current pair, forward a
 * tapped currency to an adapter's listener, copy or paste an amount via the clipboard fragment, or
 * launch a billing purchase. The purchase branch validates the product parameters, checks the
 * client's readiness and feature flags, builds a request bundle, waits up to 5000 ms for a buy
 * intent and starts it; each failure logs and delivers a response instead.
 */
package app.activitycallbacks;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.android.billingclient.api.ProxyBillingActivity;
import com.google.android.gms.internal.measurement.V1_2;
import com.google.android.gms.internal.play_billing.s_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.cache.CurrencyEntity;
import app.calc.IndexedCallback;
import app.currency.Favorite;
import app.currency.CurrencyWithTranslation;
import app.currency.sync.ConverterViewModel;
import app.currency2.CurrencyGroupAdapter;
import app.currency2.CurrencyListAdapter;
import app.rates.CustomTabsLauncher;
import app.ui.clipboard.ClipboardPasteFragment;
import billing.PremiumBillingManager;
import billingparams.ParamsHolder;
import kotlin.jvm.internal.Ref;
import kotlin.Pair;
import checks.Checks;
import kotlin.collections.CollectionsKt;
import playbilling.BillingClientCore;
import playbilling.BillingLog;
import playbilling.BillingResponse;
import playbilling.BillingResponses;
import playbilling.BuyIntentTask;
import playbilling.FlowParams;
import playbilling.LegacyBuyIntentTask;
import playbilling.PendingPurchasesSettings;
import playbilling.Product;
import playbilling.ProductParams;
import playbilling.SubscriptionOffer;
import runtime.Sink;
import sk.zallarix.converter.R;
import sk.zallarix.converter.ui.activities.MainActivity;
import sk.zallarix.converter.ui.activities.PremiumActivity;

/**
 * Carries one action code and two untyped payloads. Each branch of onClick casts first and second
 * to its own pair of types, so a caller must pass the objects in the order its action's branch
 * reads them, or the cast fails with a ClassCastException.
 */
public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick: values 0 to 6 have their own cases, and any other value falls
     * to the default paste branch, which expects a ClipboardPasteFragment in first and a String in
     * second.
     */
    public final int action;
    public final Object first, second;

    /**
     * Stores both objects in the order given, so the first argument is read back as first.
     */
    public ClickHandler(final Object first, final int action, final Object second) {
        this.action = action;
        this.first = first; this.second = second;
    }

    /**
     * Same fields as the other constructor, but the object arguments are swapped on the way in:
     * the first parameter lands in second and the second in first. Placing the int last gives this
     * overload a distinct signature, so callers can use whichever order they hold the objects in.
     */
    public ClickHandler(final Object first, final Object second, final int action) {
        this.action = action;
        this.first = second; this.second = first;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                final CurrencyEntity currency = (CurrencyEntity) first;
                final MainActivity activity = (MainActivity) second;
                // The null checks in each branch run before any field is touched, so a handler
                // built with a missing payload fails at once instead of partway through its
                // action.
                Checks.checkNotNull("$currency", currency);
                Checks.checkNotNull("this$0", activity);
                // A click on the base currency does nothing; only non-base currencies are handed
                // to the view model's favorites.
                if (!currency.isBase) {
                    activity.getViewModel().addCurrencyToFavorites(currency);
                }
                break;
            }
            case 1: {
                final MainActivity activity = (MainActivity) second;
                final CustomTabsLauncher customTabs = (CustomTabsLauncher) first;
                Checks.checkNotNull("this$0", activity);
                Checks.checkNotNull("$customTabs", customTabs);
                // A null pair means there is nothing to quote, so a short toast explains this and
                // no page is opened.
                final Pair selectedRates = activity.getConversionPair(false);
                if (selectedRates == null) {
                    final String string = activity.getString(R.string.fragment_google_disclaimer_no_currencies);
                    Toast.makeText(activity, string, Toast.LENGTH_SHORT).show();
                }
                else {
                    // The path joins the two symbols with a hyphen, so a pair whose symbols are
                    // EUR and USD opens the quote path ending in EUR-USD.
                    customTabs.openUrl("https://google.com/finance/quote/" + ((CurrencyEntity) selectedRates.getFirst()).symbol + "-" + ((CurrencyEntity) selectedRates.getSecond()).symbol);
                }
                break;
            }
            case 2: {
                // launches the purchase flow for the selected product
                final PremiumActivity activity = (PremiumActivity) first;
                final PremiumBillingManager billingManager = (PremiumBillingManager) second;
                Checks.checkNotNull("this$0", activity);
                Checks.checkNotNull("$billingManager", billingManager);
                // With no selected product the whole purchase branch is skipped without any
                // message or billing call.
                final Product productDetails = activity.selectedProduct;
                if (productDetails != null) {
                    final SubscriptionOffer offerDetails = activity.pricingOffer;
                    // The builder keeps the product in H and the offer token in I; the checks
                    // below read both back, so they must be filled before those checks run.
                    final V1_2 paramsBuilder = new V1_2();
                    paramsBuilder.H = productDetails;
                    // A one-time offer token is taken first. A subscription offer, when present,
                    // then overwrites I, and its token must be non-empty or an
                    // IllegalArgumentException is thrown.
                    if (productDetails.oneTimeOffer() != null) {
                        productDetails.oneTimeOffer().getClass();
                        final String offerToken = productDetails.oneTimeOffer().offerToken;
                        if (offerToken != null) {
                            paramsBuilder.I = offerToken;
                        }
                    }
                    if (offerDetails != null) {
                        final String subscriptionToken = offerDetails.offerToken;
                        if (TextUtils.isEmpty(subscriptionToken)) {
                            throw new IllegalArgumentException("offerToken can not be empty");
                        }
                        paramsBuilder.I = subscriptionToken;
                    }
                    final Product builderProduct = (Product) paramsBuilder.H;
                    if (builderProduct == null) {
                        throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                    }
                    // A product with subscription offers cannot go on without a token, so a
                    // subscription that ends up with neither a one-time nor a subscription offer
                    // token throws here.
                    if (builderProduct.subscriptionOffers != null && (String) paramsBuilder.I == null) {
                        throw new NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.");
                    }
                    // The list always holds exactly one element here, so the type and package-name
                    // loops below only compare the first entry with itself, and the emptiness
                    // check cannot fail.
                    final List paramsList = CollectionsKt.listOf(new ProductParams(paramsBuilder));
                    final ArrayList list = new ArrayList<Object>(paramsList);
                    final boolean hasProducts = !list.isEmpty();
                    if (!hasProducts) {
                        throw new IllegalArgumentException("Details of the products must be provided.");
                    }
                    final ProductParams firstParams = (ProductParams) list.get(0);
                    for (int i = 0; i < list.size(); ++i) {
                        final ProductParams params = (ProductParams) list.get(i);
                        if (params == null) {
                            throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                        }
                        if (i != 0) {
                            final Product product = params.product;
                            // Every entry after the first must share the first entry's product
                            // type; play_pass_subs entries are accepted whatever the first type
                            // is.
                            final boolean sameType = (product.productType.equals(firstParams.product.productType) || product.productType.equals("play_pass_subs"));
                            if (!sameType) {
                                throw new IllegalArgumentException("All products should have same ProductType.");
                            }
                        }
                    }
                    final String packageName = firstParams.product.json.optString("packageName");
                    for (final Object item : list) {
                        final ProductParams other = (ProductParams) item;
                        // Package names must match unless either side is play_pass_subs. optString
                        // returns an empty string for a missing key, so two products that both
                        // lack a package name still count as matching.
                        final boolean playPass = (firstParams.product.productType.equals("play_pass_subs") || other.product.productType.equals("play_pass_subs"));
                        if (!playPass && !packageName.equals(other.product.json.optString("packageName"))) {
                            throw new IllegalArgumentException("All products must have the same package name.");
                        }
                    }
                    final FlowParams flowParams = new FlowParams(0);
                    // True only when the first product's JSON carries a non-empty packageName;
                    // this later makes the extra-params feature required and adds skuPackageName
                    // to the bundle.
                    flowParams.hasSkuPackage = (hasProducts && !((ProductParams) list.get(0)).product.json.optString("packageName").isEmpty());
                    flowParams.obfuscatedAccountId = null;
                    flowParams.obfuscatedProfileId = null;
                    boolean hasOldSku;
                    if (!TextUtils.isEmpty(null) || !TextUtils.isEmpty(null)) {
                        hasOldSku = true;
                    }
                    else {
                        hasOldSku = false;
                    }
                    if (!TextUtils.isEmpty(null) && hasOldSku) {
                        throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                    }
                    // No replacement purchase is described: token and externalId stay null and
                    // mode stays 0. As a result the prorationMode, oldSkuPurchaseToken and
                    // originalExternalTransactionId keys are never written to the bundle below.
                    final ParamsHolder updateParams = new ParamsHolder();
                    updateParams.token = null;
                    updateParams.mode = 0;
                    updateParams.externalId = null;
                    flowParams.updateParams = updateParams;
                    flowParams.skuDetailsList = new ArrayList();
                    flowParams.offerPersonalized = false;
                    flowParams.productParamsList = com.google.android.gms.internal.play_billing.f_2.t(list);
                    final BillingClientCore billingClient = billingManager.billingClient;
                    // With no purchases listener registered nothing is launched; the else branch
                    // only logs the missing-listener event and delivers no response.
                    if (billingClient.listenerHolder != null && billingClient.listenerHolder.listener != null) {
                        // An unready client gets SERVICE_UNAVAILABLE delivered, and break leaves
                        // the switch without submitting any request.
                        if (!billingClient.isReady()) {
                            final BillingResponse notReady = BillingResponses.SERVICE_UNAVAILABLE;
                            billingClient.log(BillingLog.event(2, 2, notReady));
                            billingClient.deliverResult(notReady);
                            break;
                        }
                        // skuDetails copies the list assigned to skuDetailsList above, which was
                        // created empty, so the multi-item check and the request bundle below are
                        // driven by productParams.
                        final ArrayList skuDetails = new ArrayList();
                        skuDetails.addAll((ArrayList) flowParams.skuDetailsList);
                        final com.google.android.gms.internal.play_billing.f_2 productParams = (com.google.android.gms.internal.play_billing.f_2) flowParams.productParamsList;
                        final Iterator skuIterator = skuDetails.iterator();
                        Sink.consume(skuIterator.hasNext() ? skuIterator.next() : null);
                        final Iterator paramsIterator = productParams.iterator();
                        // The first product parameters supply the productId and productType sent
                        // with the request; with a single product this is the selected product.
                        final ProductParams firstProductParams = (ProductParams) (paramsIterator.hasNext() ? paramsIterator.next() : null);
                        final Product firstProduct = firstProductParams.product;
                        final String productId = firstProduct.productId;
                        final String productType = firstProduct.productType;
                        // The feature checks run in a fixed order: subscriptions, extra params,
                        // multi-item, product details. The first one that fails logs its event,
                        // delivers its own response and leaves the switch, so later checks are
                        // never reached.
                        if (productType.equals("subs") && !billingClient.supportsSubscriptions) {
                            s_2.e("BillingClient", "Current client doesn't support subscriptions.");
                            final BillingResponse unsupported = BillingResponses.SUBSCRIPTIONS_UNSUPPORTED;
                            billingClient.log(BillingLog.event(9, 2, unsupported));
                            billingClient.deliverResult(unsupported);
                            break;
                        }
                        // Extra params are needed when an account or profile id is set, or
                        // otherwise when an external transaction id, a nonzero mode, a package
                        // name or a personalized offer is present. Both ids are null here and mode
                        // is 0 with no external id, so the test reduces to hasSkuPackage.
                        if (((flowParams.obfuscatedAccountId == null && flowParams.obfuscatedProfileId == null) ? ((String) ((ParamsHolder) flowParams.updateParams).externalId != null || ((ParamsHolder) flowParams.updateParams).mode != 0 || flowParams.hasSkuPackage || flowParams.offerPersonalized) : true) && !billingClient.supportsExtraParams) {
                            s_2.e("BillingClient", "Current client doesn't support extra params for buy intent.");
                            final BillingResponse unsupported = BillingResponses.EXTRA_PARAMS_UNSUPPORTED;
                            billingClient.log(BillingLog.event(18, 2, unsupported));
                            billingClient.deliverResult(unsupported);
                            break;
                        }
                        if (skuDetails.size() > 1 && !billingClient.supportsMultiItem) {
                            s_2.e("BillingClient", "Current client doesn't support multi-item purchases.");
                            final BillingResponse unsupported = BillingResponses.MULTI_ITEM_UNSUPPORTED;
                            billingClient.log(BillingLog.event(19, 2, unsupported));
                            billingClient.deliverResult(unsupported);
                            break;
                        }
                        // productParams always holds one entry here, so a client without
                        // product-details support always stops at this check.
                        if (!productParams.isEmpty() && !billingClient.supportsProductDetails) {
                            s_2.e("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                            final BillingResponse unsupported = BillingResponses.PRODUCT_DETAILS_UNSUPPORTED;
                            billingClient.log(BillingLog.event(20, 2, unsupported));
                            billingClient.deliverResult(unsupported);
                            break;
                        }
                        Activity launchActivity;
                        Future future;
                        int errorCode;
                        // Clients with extra-params support get a full request bundle and
                        // BuyIntentTask; the else branch submits LegacyBuyIntentTask with only the
                        // product id and type.
                        if (billingClient.supportsExtraParams) {
                            final boolean pendingSupported = billingClient.apiV9Supported;
                            final boolean pendingSubsSupported = billingClient.supportsPendingSubscriptions;
                            final PendingPurchasesSettings pendingSettings = billingClient.pendingPurchasesSettings;
                            final boolean oneTimePending = pendingSettings.oneTimeEnabled;
                            final boolean subscriptionPending = pendingSettings.subscriptionsEnabled;
                            final boolean alternativeBilling = billingClient.alternativeBilling;
                            final String libraryVersion = billingClient.libraryVersion;
                            // The library version is always sent; every other key below is added
                            // only when its value is non-empty or its flag is set.
                            final Bundle bundle = new Bundle();
                            bundle.putString("playBillingLibraryVersion", libraryVersion);
                            if (((ParamsHolder) flowParams.updateParams).mode != 0) {
                                bundle.putInt("prorationMode", ((ParamsHolder) flowParams.updateParams).mode);
                            }
                            if (!TextUtils.isEmpty(flowParams.accountId())) {
                                bundle.putString("accountId", flowParams.accountId());
                            }
                            if (!TextUtils.isEmpty(flowParams.obfuscatedProfileId)) {
                                bundle.putString("obfuscatedProfileId", flowParams.obfuscatedProfileId);
                            }
                            if (flowParams.offerPersonalized) {
                                bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
                            }
                            if (!TextUtils.isEmpty(null)) {
                                bundle.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{null})));
                            }
                            if (!TextUtils.isEmpty((String) ((ParamsHolder) flowParams.updateParams).token)) {
                                bundle.putString("oldSkuPurchaseToken", (String) ((ParamsHolder) flowParams.updateParams).token);
                            }
                            if (!TextUtils.isEmpty(null)) {
                                bundle.putString("oldSkuPurchaseId", null);
                            }
                            if (!TextUtils.isEmpty((String) ((ParamsHolder) flowParams.updateParams).externalId)) {
                                bundle.putString("originalExternalTransactionId", (String) ((ParamsHolder) flowParams.updateParams).externalId);
                            }
                            if (!TextUtils.isEmpty(null)) {
                                bundle.putString("paymentsPurchaseParams", null);
                            }
                            // Each pending-purchase key needs both the client's support flag and
                            // the matching setting, so enabling a setting alone on an older client
                            // sends nothing.
                            if (pendingSupported && oneTimePending) {
                                bundle.putBoolean("enablePendingPurchases", true);
                            }
                            if (pendingSubsSupported && subscriptionPending) {
                                bundle.putBoolean("enablePendingPurchaseForSubscriptions", true);
                            }
                            if (alternativeBilling) {
                                bundle.putBoolean("enableAlternativeBilling", true);
                            }
                            // This branch serves only the legacy sku list; with skuDetails empty
                            // the product branch in the else part runs instead.
                            if (!skuDetails.isEmpty()) {
                                final ArrayList<String> detailsTokens = new ArrayList<String>();
                                new ArrayList<String>();
                                new ArrayList<String>();
                                new ArrayList<String>();
                                new ArrayList<String>();
                                // the sku details list is never filled here
                                final Iterator detailsIterator = skuDetails.iterator();
                                if (detailsIterator.hasNext()) {
                                    Sink.consume(detailsIterator.next());
                                    throw null;
                                }
                                if (!detailsTokens.isEmpty()) {
                                    bundle.putStringArrayList("skuDetailsTokens", detailsTokens);
                                }
                                if (skuDetails.size() > 1) {
                                    final ArrayList<String> additionalSkus = new ArrayList<String>(skuDetails.size() - 1);
                                    final ArrayList<String> additionalSkuTypes = new ArrayList<String>(skuDetails.size() - 1);
                                    if (1 < skuDetails.size()) {
                                        Sink.consume(skuDetails.get(1));
                                        throw null;
                                    }
                                    bundle.putStringArrayList("additionalSkus", additionalSkus);
                                    bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                }
                                launchActivity = activity;
                            }
                            else {
                                // The first product goes in the main request, so the additional
                                // lists are sized one less than the product count. With three
                                // products, entries 1 and 2 fill additionalSkus and
                                // additionalSkuTypes in order.
                                final ArrayList<String> additionalSkus = new ArrayList<String>(productParams.size() - 1);
                                final ArrayList<String> additionalSkuTypes = new ArrayList<String>(productParams.size() - 1);
                                final ArrayList<String> detailsTokens = new ArrayList<String>();
                                final ArrayList<String> offerTokens = new ArrayList<String>();
                                final ArrayList<String> docIds = new ArrayList<String>();
                                launchActivity = activity;
                                for (int index = 0; index < productParams.size(); ++index) {
                                    final ProductParams params = (ProductParams) productParams.get(index);
                                    final Product product = params.product;
                                    if (!product.detailsToken.isEmpty()) {
                                        detailsTokens.add(product.detailsToken);
                                    }
                                    // An offer token is added for every product, even a null one,
                                    // so the token list has one entry per product in the same
                                    // order as productParams.
                                    offerTokens.add(params.offerToken);
                                    if (!TextUtils.isEmpty(product.serializedDocId)) {
                                        docIds.add(product.serializedDocId);
                                    }
                                    if (index > 0) {
                                        additionalSkus.add(((ProductParams) productParams.get(index)).product.productId);
                                        additionalSkuTypes.add(((ProductParams) productParams.get(index)).product.productType);
                                    }
                                }
                                // The product branch always writes SKU_OFFER_ID_TOKEN_LIST, which
                                // makes the offer-token support check below apply to every
                                // product-based request.
                                bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens);
                                if (!detailsTokens.isEmpty()) {
                                    bundle.putStringArrayList("skuDetailsTokens", detailsTokens);
                                }
                                if (!docIds.isEmpty()) {
                                    bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", docIds);
                                }
                                if (!additionalSkus.isEmpty()) {
                                    bundle.putStringArrayList("additionalSkus", additionalSkus);
                                    bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                }
                            }
                            final ProductParams packageParams;
                            // Both branches pick the first product parameters; the token-list case
                            // additionally requires supportsOfferIdTokens and fails with its own
                            // response otherwise.
                            if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST")) {
                                if (!billingClient.supportsOfferIdTokens) {
                                    final BillingResponse unsupported = BillingResponses.OFFER_TOKENS_UNSUPPORTED;
                                    billingClient.log(BillingLog.event(21, 2, unsupported));
                                    billingClient.deliverResult(unsupported);
                                    break;
                                }
                                packageParams = firstProductParams;
                            }
                            else {
                                packageParams = firstProductParams;
                            }
                            int skuPackageFlag;
                            // skuPackageFlag records whether a package name was sent, and the API
                            // version choice below reads it.
                            if (!TextUtils.isEmpty(packageParams.product.json.optString("packageName"))) {
                                bundle.putString("skuPackageName", packageParams.product.json.optString("packageName"));
                                skuPackageFlag = 1;
                            }
                            else {
                                skuPackageFlag = 0;
                            }
                            if (!TextUtils.isEmpty(null)) {
                                bundle.putString("accountName", null);
                            }
                            // A null activity intent is only logged and the launch continues. When
                            // the intent carries a PROXY_PACKAGE extra, its name is sent along
                            // with its installed versionName, or the text package not found when
                            // the package manager cannot resolve it.
                            final Intent intent = launchActivity.getIntent();
                            if (intent == null) {
                                s_2.e("BillingClient", "Activity's intent is null.");
                            }
                            else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                                final String proxyPackage = intent.getStringExtra("PROXY_PACKAGE");
                                bundle.putString("proxyPackage", proxyPackage);
                                try {
                                    bundle.putString("proxyPackageVersion", billingClient.context.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                }
                                catch (PackageManager.NameNotFoundException ex) {
                                    bundle.putString("proxyPackageVersion", "package not found");
                                }
                            }
                            int apiVersion;
                            // The first matching rule sets the version: product details with
                            // products gives 17, else v15 support with a package name gives 15,
                            // else v9 support gives 9, else 6. The earlier product-details check
                            // already required support for a non-empty productParams, so this path
                            // always picks 17.
                            if (billingClient.supportsProductDetails && !productParams.isEmpty()) {
                                apiVersion = 17;
                            }
                            else if (billingClient.apiV15Supported && skuPackageFlag != 0) {
                                apiVersion = 15;
                            }
                            else if (billingClient.apiV9Supported) {
                                apiVersion = 9;
                            }
                            else {
                                apiVersion = 6;
                            }
                            // The task runs on the client's executor with a 5000 ms limit.
                            // errorCode holds the event code logged when the task returns no
                            // bundle, and it differs between the two request paths.
                            future = billingClient.submit(new BuyIntentTask(billingClient, apiVersion, productId, productType, flowParams, bundle), 5000L, null, billingClient.executor);
                            errorCode = 78;
                        }
                        else {
                            launchActivity = activity;
                            future = billingClient.submit(new LegacyBuyIntentTask(billingClient, productId, productType, 2), 5000L, null, billingClient.executor);
                            errorCode = 80;
                        }
                        try {
                            // A null future means the task could not be submitted, which is
                            // reported as SERVICE_UNAVAILABLE.
                            if (future == null) {
                                final BillingResponse noFuture = BillingResponses.SERVICE_UNAVAILABLE;
                                billingClient.log(BillingLog.event(25, 2, noFuture));
                                billingClient.deliverResult(noFuture);
                                break;
                            }
                            // get blocks the clicking thread for up to 5000 ms while the buy
                            // intent is fetched; running past that raises TimeoutException,
                            // handled below.
                            final Bundle result = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                            final int responseCode = s_2.a("BillingClient", result);
                            final String debugMessage = s_2.c("BillingClient", result);
                            // Any nonzero response code aborts the launch and delivers a response
                            // built from that code and its debug message.
                            if (responseCode != 0) {
                                final StringBuilder sb = new StringBuilder();
                                sb.append("Unable to buy item, Error response code: ");
                                sb.append(responseCode);
                                s_2.e("BillingClient", sb.toString());
                                final BillingResponse failure = BillingResponses.of(debugMessage, responseCode);
                                // The event code is 23 when a bundle came back, and the path's
                                // errorCode when it did not.
                                billingClient.log(BillingLog.event(result != null ? 23 : errorCode, 2, failure));
                                billingClient.deliverResult(failure);
                                break;
                            }
                            // On success the returned BUY_INTENT pending intent is wrapped in an
                            // intent for ProxyBillingActivity, which the purchasing activity
                            // starts.
                            final Intent buyIntent = new Intent(launchActivity, ProxyBillingActivity.class);
                            buyIntent.putExtra("BUY_INTENT", (PendingIntent) result.getParcelable("BUY_INTENT"));
                            launchActivity.startActivity(buyIntent);
                            break;
                        }
                        catch (TimeoutException | CancellationException ex) {
                            s_2.f("BillingClient", "Time out while launching billing flow. Try to reconnect", ex);
                            final BillingResponse timedOut = BillingResponses.TIMED_OUT;
                            billingClient.log(BillingLog.event(4, 2, timedOut));
                            billingClient.deliverResult(timedOut);
                            break;
                        }
                        catch (Exception ex) {
                            s_2.f("BillingClient", "Exception while launching billing flow. Try to reconnect", ex);
                            final BillingResponse failed = BillingResponses.SERVICE_UNAVAILABLE;
                            billingClient.log(BillingLog.event(5, 2, failed));
                            billingClient.deliverResult(failed);
                            break;
                        }
                    }
                    else {
                        billingClient.log(BillingLog.event(12, 2, BillingResponses.LISTENER_MISSING));
                    }
                }
                break;
            }
            case 3: {
                final CurrencyGroupAdapter adapter = (CurrencyGroupAdapter) first;
                final Favorite favorite = (Favorite) second;
                Checks.checkNotNull("this$0", adapter);
                Checks.checkNotNull("$favorite", favorite);
                // listenerRef can yield null, in which case the click is ignored; otherwise the
                // favorite's currency is passed to the callback with event index 0.
                final IndexedCallback indexedCallback = (IndexedCallback)adapter.listenerRef.get();
                if (indexedCallback != null) {
                    indexedCallback.onItemEvent(0, favorite.favorite);
                }
                break;
            }
            case 4: {
                final CurrencyListAdapter adapter = (CurrencyListAdapter) second;
                final CurrencyEntity currency = (CurrencyEntity) first;
                Checks.checkNotNull("this$0", adapter);
                Checks.checkNotNull("$currency", currency);
                // Unlike the group adapter, this listener is read straight from the field with no
                // null check, and event index 0 carries the tapped currency.
                adapter.listener.onItemEvent(0, currency);
                break;
            }
            case 5: {
                final CurrencyListAdapter adapter = (CurrencyListAdapter) first;
                final CurrencyWithTranslation currencyWithTranslation = (CurrencyWithTranslation) second;
                Checks.checkNotNull("this$0", adapter);
                Checks.checkNotNull("$currencyWithTranslation", currencyWithTranslation);
                // Same event as the plain currency click, but the currency is first unwrapped from
                // its translation wrapper.
                adapter.listener.onItemEvent(0, currencyWithTranslation.currency);
                break;
            }
            case 6: {
                final ClipboardManager clipManager = (ClipboardManager) first;
                final ClipboardPasteFragment fragment = (ClipboardPasteFragment) second;
                Checks.checkNotNull("$clipManager", clipManager);
                Checks.checkNotNull("this$0", fragment);
                // Copies the view model's current searchQuery to the clipboard as plain text
                // labelled Amount, then closes the fragment.
                clipManager.setPrimaryClip(ClipData.newPlainText("Amount", fragment.viewModel.getValue().searchQuery));
                fragment.dismiss();
                break;
            }
            // Fallback for every action code without its own case: it treats first as the
            // clipboard fragment and second as the text to paste.
            default: {
                final ClipboardPasteFragment fragment = (ClipboardPasteFragment) first;
                final String pasteValue = (String) second;
                Checks.checkNotNull("this$0", fragment);
                Checks.checkNotNull("$pasteValue", pasteValue);
                final ConverterViewModel viewModel = fragment.viewModel.getValue();
                final String pasted = pasteValue;
                Checks.checkNotNull("<set-?>", pasted);
                // searchQuery is assigned before pasteRequested is raised, so a reaction to the
                // flag reads the pasted text instead of the previous query.
                viewModel.searchQuery = pasted;
                fragment.viewModel.getValue().pasteRequested.setValue((Object)true);
                fragment.dismiss();
                break;
            }
        }
    }

}
