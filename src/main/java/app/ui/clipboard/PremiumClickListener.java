/*
 * Handles a click on the premium-type dialog's action button by opening PremiumActivity with the
 * stored type as its "type" extra, then dismissing the owning dialog so it does not stay over the
 * new screen.
 */
package app.ui.clipboard;

import android.content.Intent;
import android.view.View;

import checks.Checks;

import sk.zallarix.converter.ui.activities.PremiumActivity;

public final class PremiumClickListener implements View.OnClickListener {
    public final int type;
    public final PremiumTypeDialogFragment owner;

    public PremiumClickListener(PremiumTypeDialogFragment premiumTypeDialogFragment, int i) {
        this.owner = premiumTypeDialogFragment;
        this.type = i;
    }

    @Override
    public final void onClick(View view) {
        int i = PremiumTypeDialogFragment.DEFAULT_TYPE;
        Checks.checkNotNullParameter("this$0", this.owner);
        owner.startActivity(new Intent(owner.requireContext(), PremiumActivity.class).putExtra("type", type));
        owner.dismiss();
    }
}
