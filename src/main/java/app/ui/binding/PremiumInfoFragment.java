/*
 * Shows a premium promotion screen whose image, heading and three benefit lines are chosen by an
 * integer "type" argument. onCreateView inflates the layout, looks up every required child view
 * and stores them in the binding field. onViewCreated then reads that field to fill in the
 * resources for type 1, 2 or 3. The two methods depend on this order: binding stays null until
 * onCreateView succeeds, and every access in onViewCreated throws if it is still null. A missing
 * child view makes onCreateView fail with an exception naming that view's resource.
 */
package app.ui.binding;

import android.os.BaseBundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import fragment.BaseFragment;


import items.BenefitItemBinding;

import viewbinding.IncludedViewBinding;

import checks.Checks;

import sk.zallarix.converter.R;

public final class PremiumInfoFragment extends BaseFragment {
    public final static int DEFAULT_TYPE = 0;
    /**
     * Holds the inflated views; it is null until onCreateView completes and is replaced on each
     * new inflation.
     */
    public IncludedViewBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup) {
        Checks.checkNotNullParameter("inflater", inflater);
        // attachToRoot is false, so the returned view is handed back to the fragment framework
        // rather than added to viewGroup here.
        View inflate = inflater.inflate(R.layout.fragment_premium_info, viewGroup, false);
        // id is updated before each lookup so that, on failure, it still holds the ID of the first
        // view that was not found.
        int id = R.id.imageView;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.imageView);
        if (appCompatImageView != null) {
            id = R.id.textItem1;
            View view = ViewBindings.findChildViewById(inflate, R.id.textItem1);
            if (view != null) {
                // Each benefit row is an included layout, wrapped in its own BenefitItemBinding so
                // its text view can be reached later.
                BenefitItemBinding benefitItem1 = BenefitItemBinding.bind(view);
                id = R.id.textItem2;
                View view2 = ViewBindings.findChildViewById(inflate, R.id.textItem2);
                if (view2 != null) {
                    BenefitItemBinding benefitItem2 = BenefitItemBinding.bind(view2);
                    id = R.id.textItem3;
                    View view3 = ViewBindings.findChildViewById(inflate, R.id.textItem3);
                    if (view3 != null) {
                        BenefitItemBinding benefitItem3 = BenefitItemBinding.bind(view3);
                        id = R.id.textView1;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.textView1);
                        if (textView != null) {
                            id = R.id.textViewStrategyDescription2;
                            LinearLayout textViewStrategyDescription2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.textViewStrategyDescription2);
                            if (textViewStrategyDescription2 != null) {
                                // The argument order fixes the field mapping: onViewCreated casts
                                // main to the image, first to third to the three benefit rows, and
                                // fourth to the heading TextView.
                                this.binding = new IncludedViewBinding((ConstraintLayout) inflate, appCompatImageView, benefitItem1, benefitItem2, benefitItem3, textView, textViewStrategyDescription2, 17);
                                ConstraintLayout constraintLayout = this.binding.getRoot();

                                Checks.checkNotNullExpressionValue("getRoot(...)", constraintLayout);
                                return constraintLayout;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if textItem2 is absent, id is
        // R.id.textItem2 and the message ends with that resource's full name.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view) {
        Checks.checkNotNullParameter("view", view);
        // The "type" argument selects which promotion is shown; it defaults to 1
        BaseBundle bundle = getArguments();
        // getInt returns 0 when the bundle lacks the key, so a bundle without "type" matches none
        // of the branches below and the layout keeps its inflated content.
        int i = bundle != null ? bundle.getInt("type") : 1;
        if (i != 1) {
            if (i != 2) {
                // Type 3 uses the sale banner image and heading, with birthday, anniversary and
                // holiday lines.
                if (i == 3) {
                    IncludedViewBinding binding1 = this.binding;
                    // Each field access re-reads binding and throws an uninitialized-property
                    // error if onCreateView has not set it.
                    if (binding1 == null) {
                        Checks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((AppCompatImageView) binding1.main).setImageResource(R.drawable.ic_premium_banner_promo);
                    IncludedViewBinding binding2 = this.binding;
                    if (binding2 == null) {
                        Checks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) binding2.fourth).setText(R.string.premium_lifetime_sale_heading);
                    IncludedViewBinding binding3 = this.binding;
                    if (binding3 == null) {
                        Checks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((BenefitItemBinding) binding3.first).text.setText(R.string.premium_lifetime_sale_info_for_birthday);
                    IncludedViewBinding binding4 = this.binding;
                    if (binding4 == null) {
                        Checks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((BenefitItemBinding) binding4.second).text.setText(R.string.premium_lifetime_sale_info_for_anniversary);
                    IncludedViewBinding binding5 = this.binding;
                    if (binding5 == null) {
                        Checks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((BenefitItemBinding) binding5.third).text.setText(R.string.premium_lifetime_sale_info_for_holiday);
                    return;
                }
                // Any type other than 1, 2 or 3 changes nothing.
                return;
            }
            // Type 2 uses the plain premium banner with the win-membership heading; its second and
            // third lines match type 3.
            IncludedViewBinding binding6 = this.binding;
            if (binding6 == null) {
                Checks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((AppCompatImageView) binding6.main).setImageResource(R.drawable.ic_premium_banner);
            IncludedViewBinding binding7 = this.binding;
            if (binding7 == null) {
                Checks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextView) binding7.fourth).setText(R.string.bday_ad_win_membership_heading);
            IncludedViewBinding binding8 = this.binding;
            if (binding8 == null) {
                Checks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((BenefitItemBinding) binding8.first).text.setText(R.string.bday_ad_win_membership_info_premium_bday);
            IncludedViewBinding binding9 = this.binding;
            if (binding9 == null) {
                Checks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((BenefitItemBinding) binding9.second).text.setText(R.string.premium_lifetime_sale_info_for_anniversary);
            IncludedViewBinding binding10 = this.binding;
            if (binding10 == null) {
                Checks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((BenefitItemBinding) binding10.third).text.setText(R.string.premium_lifetime_sale_info_for_holiday);
            return;
        }
        // Type 1 is also the value used when there are no arguments, and shows the promo image and
        // the birthday gift heading. Only the third line, the holiday text, is shared by all three
        // types.
        IncludedViewBinding binding11 = this.binding;
        if (binding11 == null) {
            Checks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((AppCompatImageView) binding11.main).setImageResource(R.drawable.ic_premium_promo);
        IncludedViewBinding binding12 = this.binding;
        if (binding12 == null) {
            Checks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) binding12.fourth).setText(R.string.birthday_gift_heading);
        IncludedViewBinding binding13 = this.binding;
        if (binding13 == null) {
            Checks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((BenefitItemBinding) binding13.first).text.setText(R.string.bday_ad_win_membership_info_premium_bday);
        IncludedViewBinding binding14 = this.binding;
        if (binding14 == null) {
            Checks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((BenefitItemBinding) binding14.second).text.setText(R.string.premium_lifetime_sale_info_for_lifetime);
        IncludedViewBinding binding15 = this.binding;
        if (binding15 == null) {
            Checks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((BenefitItemBinding) binding15.third).text.setText(R.string.premium_lifetime_sale_info_for_holiday);
    }
}
