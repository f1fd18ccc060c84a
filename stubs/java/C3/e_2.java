// Stand-in for Play In-App Review's ReviewManager implementation: its review service answers at once.
package C3;

import android.content.Context;

public final class e_2 {
    /** The Play Core logger of the review manager. */
    public static final H0.a_2 c = new H0.a_2();

    static {
        c.G = "PlayCore";
    }

    /** The review service; never null here, as if the Play Store were installed. */
    public final D3.j_2 a;
    /** The app's package name. */
    public final String b;

    public e_2(Context context) {
        this.b = context.getPackageName();
        this.a = new D3.j_2();
    }
}
