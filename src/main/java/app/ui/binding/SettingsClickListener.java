/*
 * Handles clicks on the settings screen, choosing one of five behaviours from the action code
 * given at construction. Codes 0 to 3 navigate from the settings destination to the notification,
 * permissions editor, privacy policy and permissions explanation screens. Code 4 builds and
 * launches a share chooser with an HTML message. Any other code hides the banner ad and opens the
 * rating dialog.
 */
package app.ui.binding;

import app.ui.clipboard.RatingDialogFragment;

import app.util2.AppUtils;

import intents.IntentUtils;

import viewbinding.IncludedViewBinding;

import settings.SettingsBinding;

import checks.Checks;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;

import sk.zallarix.converter.R;
import sk.zallarix.converter.ui.fragments.SettingsFragment;

public final class SettingsClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; every value outside 0 to 4 falls to the rating-dialog branch.
     */
    public final int action;
    public final SettingsFragment fragment;

    public SettingsClickListener(SettingsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        SettingsFragment fragment = this.fragment;

        switch (action) {

            case 0: {
                int defaultValue = SettingsFragment.DEFAULT_VALUE;
                Checks.checkNotNullParameter("this$0", fragment);
                // No navigation arguments are passed; the same holds for codes 1 to 3.
                AppUtils.navigateIfResumed(fragment, R.id.action_settingFragment_to_notificationFragment, null);
                break;
            }


            case 1: {
                int defaultValue = SettingsFragment.DEFAULT_VALUE;
                Checks.checkNotNullParameter("this$0", fragment);
                AppUtils.navigateIfResumed(fragment, R.id.action_settingFragment_to_permissionsEditorFragment, null);
                break;
            }

            case 2: {
                int defaultValue = SettingsFragment.DEFAULT_VALUE;
                Checks.checkNotNullParameter("this$0", fragment);
                AppUtils.navigateIfResumed(fragment, R.id.action_settingFragment_to_privacyPolicyFragment, null);
                break;
            }


            case 3: {
                int defaultValue = SettingsFragment.DEFAULT_VALUE;
                Checks.checkNotNullParameter("this$0", fragment);
                AppUtils.navigateIfResumed(fragment, R.id.action_settingFragment_to_permissionsExplanationFragment, null);
                break;
            }


            case 4: {
                int defaultValue = SettingsFragment.DEFAULT_VALUE;
                Checks.checkNotNullParameter("this$0", fragment);
                // Builds a share intent carrying the HTML message and opens a chooser for it
                IncludedViewBinding shareBuilder = new IncludedViewBinding(fragment.requireContext(), 2);

                String string = fragment.getString(R.string.htmlTextMessage);
                ((Intent) shareBuilder.main).putExtra("android.intent.extra.HTML_TEXT", string);
                // Plain TEXT is added only when absent, using Html.fromHtml to turn the same
                // message into styled text for receivers that read that extra instead of
                // HTML_TEXT.
                if (!((Intent) shareBuilder.main).hasExtra("android.intent.extra.TEXT")) {
                    CharSequence charSequenceExtra = Html.fromHtml(string);
                    ((Intent) shareBuilder.main).putExtra("android.intent.extra.TEXT", charSequenceExtra);
                }
                ((Intent) shareBuilder.main).setType("text/html");
                shareBuilder.first = fragment.getString(R.string.sendToCaption2);
                Context context = (Context) shareBuilder.host;
                // Each recipient list is merged into the intent and then cleared, so building
                // again would not add it twice.
                if (shareBuilder.second != null) {
                    shareBuilder.combineArrayExtra("android.intent.extra.EMAIL", (ArrayList) shareBuilder.second);
                    shareBuilder.second = null;
                }
                if (shareBuilder.third != null) {
                    shareBuilder.combineArrayExtra("android.intent.extra.CC", (ArrayList) shareBuilder.third);
                    shareBuilder.third = null;
                }
                if (shareBuilder.fourth != null) {
                    shareBuilder.combineArrayExtra("android.intent.extra.BCC", (ArrayList) shareBuilder.fourth);
                    shareBuilder.fourth = null;
                }
                // The stream count picks the send shape. With two URIs the intent becomes
                // SEND_MULTIPLE with an array extra; with one it is SEND with a single STREAM
                // extra; with none, the STREAM extra and clip data are removed.
                boolean hasMultipleStreams = shareBuilder.fifth != null && ((ArrayList) shareBuilder.fifth).size() > 1;
                if (hasMultipleStreams) {
                    ((Intent) shareBuilder.main).setAction("android.intent.action.SEND_MULTIPLE");
                    ((Intent) shareBuilder.main).putParcelableArrayListExtra("android.intent.extra.STREAM", (ArrayList) shareBuilder.fifth);
                    IntentUtils.migrateStreamsToClipData((Intent) shareBuilder.main, (ArrayList) shareBuilder.fifth);
                } else {
                    ((Intent) shareBuilder.main).setAction("android.intent.action.SEND");

                    // In the empty case the mask -2 clears bit 1, FLAG_GRANT_READ_URI_PERMISSION,
                    // because no URI is left to grant.
                    if (shareBuilder.fifth == null || ((ArrayList) shareBuilder.fifth).isEmpty()) {
                        ((Intent) shareBuilder.main).removeExtra("android.intent.extra.STREAM");

                        ((Intent) shareBuilder.main).setClipData(null);
                        ((Intent) shareBuilder.main).setFlags(((Intent) shareBuilder.main).getFlags() & -2);
                    } else {
                        ((Intent) shareBuilder.main).putExtra("android.intent.extra.STREAM", (Parcelable) ((ArrayList) shareBuilder.fifth).get(0));
                        IntentUtils.migrateStreamsToClipData((Intent) shareBuilder.main, (ArrayList) shareBuilder.fifth);
                    }
                }
                // The chooser is started from the builder's context rather than the fragment, with
                // the caption set earlier as its title.
                context.startActivity(Intent.createChooser((Intent) shareBuilder.main, (CharSequence) shareBuilder.first));
                break;
            }


            default: {
                int defaultValue = SettingsFragment.DEFAULT_VALUE;
                Checks.checkNotNullParameter("this$0", fragment);
                // The banner is hidden before the dialog appears; a null binding throws instead of
                // showing the dialog.
                SettingsBinding settingsBinding = fragment.binding;
                if (settingsBinding != null) {
                    LinearLayout linearLayout = (LinearLayout) settingsBinding.bannerAdContainer;
                    Checks.checkNotNullExpressionValue("bannerAdContainer", linearLayout);
                    AppUtils.hideView(linearLayout);
                    new RatingDialogFragment().show(fragment.getParentFragmentManager(), null);
                    break;
                } else {
                    Checks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
    }
}
