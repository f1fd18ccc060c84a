/*
 * Keeps the rating dialog's sentiment icon and rate button in step with the star rating. Each
 * change either resets a non-positive rating to one star or truncates the rating to whole stars,
 * picks button text, icon and tint for that count, applies them through the owner's binding, and
 * makes the icon and button visible. The text choice matches RatingButtonListener, which sends
 * ratings under 4 to feedback and the rest to the store.
 */
package app.ui.clipboard;

import app.util2.AppUtils;

import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.google.android.material.button.MaterialButton;

import app.rates.FragmentFavoritesBinding;

import checks.Checks;
import sk.zallarix.converter.R;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    /**
     * Its binding field is re-read before each view update and must already be set by
     * onCreateView.
     */
    public final RatingDialogFragment owner;

    public RatingChangeListener(RatingDialogFragment ratingDialogFragment) {
        this.owner = ratingDialogFragment;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        int defaultValue = RatingDialogFragment.DEFAULT_VALUE;
        Checks.checkNotNullParameter("this$0", owner);
        // Written as !(rating > 0) so that NaN is caught here as well as zero.
        if (!(rating > 0.0f)) {
            // A rating of zero is not allowed
            FragmentFavoritesBinding resetBinding = owner.binding;
            if (resetBinding == null) {
                Checks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((RatingBar) resetBinding.ratingBar).setRating(1.0f);
            return;
        }
        // Truncation, not rounding: 3.9 becomes 3 and gets the feedback look, matching the
        // button's check for ratings below 4.0, while 4.5 becomes 4.
        int stars = (int) rating;
        int iconRes;
        int colorRes;
        FragmentFavoritesBinding ratingBinding;
        // 4 stars: rate_us text, satisfied icon, rating_good tint; 5: rate_us, very satisfied
        // icon, green; any other count, such as 2 or the 0 left by truncating a half star, gets
        // send_feedback, a dissatisfied icon and red.
        if (stars != 4) {
            if (stars != 5) {
                ratingBinding = owner.binding;
                if (ratingBinding == null) {
                    Checks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((MaterialButton) ratingBinding.buttonRateUs).setText(R.string.send_feedback);
                iconRes = R.drawable.ic_sentiment_dissatisfied;
                colorRes = R.color.red;
            } else {
                ratingBinding = owner.binding;
                if (ratingBinding == null) {
                    Checks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((MaterialButton) ratingBinding.buttonRateUs).setText(R.string.rate_us);
                iconRes = R.drawable.ic_sentiment_very_satisfied;
                colorRes = R.color.green;
            }
        } else {
            ratingBinding = owner.binding;
            if (ratingBinding == null) {
                Checks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((MaterialButton) ratingBinding.buttonRateUs).setText(R.string.rate_us);
            iconRes = R.drawable.ic_sentiment_satisfied;
            colorRes = R.color.rating_good;
        }
        ratingBinding = owner.binding;
        if (ratingBinding == null) {
            Checks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((AppCompatImageView) ratingBinding.iconSentiment).setImageResource(iconRes);
        ratingBinding = owner.binding;
        if (ratingBinding == null) {
            Checks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((AppCompatImageView) ratingBinding.iconSentiment).setColorFilter(ContextCompat.getColor(owner.requireContext(), colorRes));
        ratingBinding = owner.binding;
        if (ratingBinding == null) {
            Checks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Both views are made visible on every positive rating, whatever their earlier state.
        AppCompatImageView iconView = (AppCompatImageView) ratingBinding.iconSentiment;
        Checks.checkNotNullExpressionValue("iconSentiment", iconView);
        AppUtils.showView(iconView);
        ratingBinding = owner.binding;
        if (ratingBinding == null) {
            Checks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        MaterialButton rateButton = (MaterialButton) ratingBinding.buttonRateUs;
        Checks.checkNotNullExpressionValue("buttonRateUs", rateButton);
        AppUtils.showView(rateButton);
    }
}
