/*
 * Acts either as a view binding over fixed slots or as a share-intent builder, depending on the
 * constructor. The slot constructor stores everything and copies some slots into aliases by
 * variant; the context constructor puts a SEND intent in main and tags it with the caller.
 * combineArrayExtra needs main to be an Intent.
 */
package viewbinding;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;

/**
 * Classes merged into one, told apart by the trailing int. As a view binding its root is
 * host and its six views fill main, first ... fifth in layout order; the variant names them:
 * 16 the premium-type dialog (dialog_premium_type), 17 the premium info screen
 * (fragment_premium_info: main the image, first to third the benefit bindings, fourth the heading),
 * 18 a currency row with two buttons (item_currency_actions). Made with a context and 2 it is
 * androidx's ShareCompat.IntentBuilder: host the context, main the SEND intent, first the chooser
 * title, second to fourth the To, Cc and Bcc address lists, fifth the streams.
 */
public final class IncludedViewBinding implements ViewBinding {
    public final Object host;
    public final Object main;
    /**
     * These five can be reassigned, but the aliases below copy them once in the constructor, so
     * later writes never reach the aliases.
     */
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;

    public final Object closeButton;
    public final Object actionButton;
    public final Object titleView;

    public final Object button;
    public final Object secondaryButton;
    public final Object image;
    public final Object name;
    public final Object symbol;

    public IncludedViewBinding(Object host, Object main, Object first, Object second, Object third,
            Object fourth, Object fifth, int variant) {
        this.host = host;
        this.main = main;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        // Any variant other than 16 or 18, including 2 and 17, leaves all eight aliases null.
        this.closeButton = variant == 16 ? main : null;
        this.actionButton = variant == 16 ? first : null;
        this.titleView = variant == 16 ? fifth : null;
        this.button = variant == 18 ? main : null;
        this.secondaryButton = variant == 18 ? first : null;
        this.image = variant == 18 ? second : null;
        this.name = variant == 18 ? fourth : null;
        this.symbol = variant == 18 ? fifth : null;
    }

    /**
     * The share builder: a SEND intent that names the calling package and, when the context is an
     * activity, the calling activity, as ShareCompat.IntentBuilder makes it.
     */
    public IncludedViewBinding(Context context, int variant) {
        // Delegation stores the context as host and a new SEND intent as main, and leaves the
        // other slots null before the extras are added.
        this(context, new Intent().setAction(Intent.ACTION_SEND), null, null, null, null, null, variant);
        Intent intent = (Intent) main;
        intent.putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", context.getPackageName());
        // The package goes under both the androidx key and the older support key, so a receiver
        // reading either finds it.
        intent.putExtra("android.support.v4.app.EXTRA_CALLING_PACKAGE", context.getPackageName());
        // Starts the share target as a separate document task rather than inside the caller's
        // task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        Context current = context;
        // Peels wrappers until an Activity or a plain context: a theme wrapper around an activity
        // yields that activity, while the application context yields none and gets no activity
        // extra.
        while (current instanceof ContextWrapper && !(current instanceof Activity)) {
            current = ((ContextWrapper) current).getBaseContext();
        }
        if (current instanceof Activity) {
            ComponentName component = ((Activity) current).getComponentName();
            intent.putExtra("androidx.core.app.EXTRA_CALLING_ACTIVITY", component);
            intent.putExtra("android.support.v4.app.EXTRA_CALLING_ACTIVITY", component);
        }
    }

    @Override
    public ConstraintLayout getRoot() {
        // Throws ClassCastException when host is not a ConstraintLayout, as in the share form,
        // where host is a Context.
        return (ConstraintLayout) host;
    }

    /**
     * Puts the addresses in front of those the intent already holds under the extra.
     */
    public void combineArrayExtra(String extra, ArrayList<String> add) {
        Intent intent = (Intent) main;
        String[] current = intent.getStringArrayExtra(extra);
        int currentLength = current != null ? current.length : 0;
        // Added addresses go first: with [a] stored and add holding [b, c], the extra becomes [b,
        // c, a].
        String[] combined = new String[currentLength + add.size()];
        add.toArray(combined);
        if (current != null) {
            System.arraycopy(current, 0, combined, add.size(), currentLength);
        }
        intent.putExtra(extra, combined);
    }
}
