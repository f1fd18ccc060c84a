/*
 * Routes the clicks of several screens' buttons through one listener class. onClick switches on
 * kind, casts target to the type that kind expects and calls the matching action on it. The kind
 * and target are paired when the listener is built, so a target of another type makes the cast
 * throw ClassCastException at click time.
 */
package app.activitycallbacks;

import android.app.Dialog;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import app.rates.CustomTabsLauncher;
import sk.zallarix.converter.ui.activities.PremiumActivity;
import sk.zallarix.converter.ui.fragments.FavoriteDetailFragment;
import sk.zallarix.converter.ui.fragments.FavoritesFragment;
import sk.zallarix.converter.ui.fragments.WidgetsFragments;
import sk.zallarix.converter.widget.CurrencyWidgetBasic;
import sk.zallarix.converter.widget.CurrencyWidgetFull;
import sk.zallarix.converter.widget.CurrencyWidgetOneToOne;

/**
 * The click listeners merged into one class; kind picks the job and target is what it acts
 * on. The kinds the app builds are 4 to 11.
 */
public final class ClickListeners implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickListeners(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(final View view) {
        switch (this.kind) {
            case 4:
                // The premium screen's close button.
                ((PremiumActivity) this.target).finish();
                return;
            case 5:
                // The widget amount button opens the amount dialog built once by the screen.
                ((Dialog) this.target).show();
                return;
            case 6:
            case 7:
                // The close buttons of the premium dialogs.
                ((DialogFragment) this.target).dismiss();
                return;
            case 8:
                ((FavoriteDetailFragment) this.target).openFavoriteCurrencies();
                return;
            case 9:
                FavoritesFragment.showAddFavoriteDialog((FavoritesFragment) this.target);
                return;
            case 10:
                // The launcher was made with the website's address.
                final CustomTabsLauncher launcher = (CustomTabsLauncher) this.target;
                // The launcher's own url field is passed back to it, so the address comes from the
                // launcher and not from the clicked view.
                launcher.openUrl(launcher.url);
                return;
            // Every kind not listed above, 11 included, lands here and is handled as the widget
            // screen's pin button.
            default:
                requestPinWidget((WidgetsFragments) this.target);
        }
    }

    /**
     * Asks the launcher to pin the widget of the page on show, in the tabs' order (Basic, Full,
     * One-to-one). Launchers that cannot pin (and Android before 8.0) are not asked.
     */
    private static void requestPinWidget(final WidgetsFragments fragment) {
        // isRequestPinAppWidgetSupported and requestPinAppWidget exist only from API level 26, so
        // older systems return before either is called.
        if (Build.VERSION.SDK_INT < 26) {
            return;
        }
        final Context context = fragment.requireContext();
        final AppWidgetManager manager = AppWidgetManager.getInstance(context);
        if (!manager.isRequestPinAppWidgetSupported()) {
            return;
        }
        final Class<?>[] providers = {CurrencyWidgetBasic.class, CurrencyWidgetFull.class, CurrencyWidgetOneToOne.class};
        // The page index picks the provider directly, so it must be 0 to 2; page 1, for example,
        // pins CurrencyWidgetFull. The null extras and callback mean no configuration bundle is
        // sent and no success notice is asked for.
        final int page = fragment.binding.viewPager.getCurrentItem();
        manager.requestPinAppWidget(new ComponentName(context, providers[page]), null, null);
    }
}
