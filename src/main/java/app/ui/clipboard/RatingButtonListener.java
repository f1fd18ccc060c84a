/*
 * Handles the two buttons of RatingDialogFragment, chosen by kind: 0, the rate button, sends low
 * ratings to a feedback email and high ones to the store listing, while any other value just
 * closes the dialog.
 */
package app.ui.clipboard;

import app.util2.AppUtils;

import app.calc.PreferenceStore;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.RatingBar;

import app.rates.FragmentFavoritesBinding;

import checks.Checks;
import sk.zallarix.converter.R;

public final class RatingButtonListener implements View.OnClickListener {
    /**
     * 0 for the rate button and 1 for the later button, as passed by
     * RatingDialogFragment.onViewCreated; any non-zero value acts like 1.
     */
    public final int kind;
    public final RatingDialogFragment owner;

    public RatingButtonListener(RatingDialogFragment ratingDialogFragment, int i) {
        this.kind = i;
        this.owner = ratingDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        RatingDialogFragment ratingDialogFragment = this.owner;
        switch (i) {
            case 0:
                int i2 = RatingDialogFragment.DEFAULT_VALUE;
                Checks.checkNotNullParameter("this$0", ratingDialogFragment);
                ratingDialogFragment.dismiss();
                FragmentFavoritesBinding ratingBinding = ratingDialogFragment.binding;
                if (ratingBinding == null) {
                    Checks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // dismiss() does not clear the binding field, so the rating can still be read;
                // e.g. 3.5 stars is below 4.0 and sends an email, while 4.0 opens the store.
                if (((RatingBar) ratingBinding.ratingBar).getRating() < 4.0f) {
                    AppUtils.sendFeedbackEmail(ratingDialogFragment);
                    return;
                }
                SharedPreferences sharedPreferences = PreferenceStore.prefs;
                // commit() writes synchronously, so the flag is stored before the app hands off to
                // the store.
                PreferenceStore.editor.putBoolean("rate_us_clicked", true).commit();
                Context context = ratingDialogFragment.requireContext();
                try {
                    // The market URI is built from this app's own package name, so the listing
                    // opened is this app's.
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + context.getPackageName())));
                    return;
                } catch (ActivityNotFoundException unused) {
                    // No store app installed, fall back to the web page
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(context.getString(R.string.play_store_url))));
                    return;
                }
            default:
                int i3 = RatingDialogFragment.DEFAULT_VALUE;
                Checks.checkNotNullParameter("this$0", ratingDialogFragment);
                ratingDialogFragment.dismiss();
                return;
        }
    }
}
