/*
 * Declares a yes-or-no test on a Resources object, with the answer boxed.
 */
package predicates;

import android.content.res.Resources;

/** A test on the current resources, such as "is the dark theme on" (SystemBarStyle's detectDarkMode). */
public interface ResourceCheck {
    Boolean apply(Resources resources);
}
