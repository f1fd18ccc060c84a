/*
 * View that keeps a w.a_2 helper, created in g with default values, and forwards the gone-widget
 * flag and margin getters and setters to it. h derives O from the stored type N, turning 5 and 6
 * into 0 or 1 by direction, and writes O into the constraint object when that object is a w.a_2.
 */
package z;

import android.content.Context;
import android.util.AttributeSet;

public final class a_2 extends c_2 {

    @Override
    public final void g(AttributeSet attributeSet) {
        w.a_2 helper = new w.a_2();
        helper.s0 = 0;
        helper.t0 = true;
        helper.u0 = 0;
        helper.v0 = false;
        P = helper;
        J = helper;
        i();
    }

    public boolean getAllowsGoneWidget() {
        return P.t0;
    }

    public int getMargin() {
        return P.u0;
    }

    public int getType() {
        return N;
    }

    @Override
    public final void h(w.d_2 constraints, boolean resolveLtr) {
        // With resolveLtr true, N=5 gives O=1 and N=6 gives O=0; false reverses both, and other
        // values pass through unchanged.
        O = N;
        if (resolveLtr) {
            int i = N;
            if (i == 5) O = 1;
            else if (i == 6) O = 0;
        } else {
            int i = N;
            if (i == 5) O = 0;
            else if (i == 6) O = 1;
        }

        if (constraints instanceof w.a_2) {
            ((w.a_2) constraints).s0 = O;
        }
    }

    public void setAllowsGoneWidget(boolean flag) {
        P.t0 = flag;
    }

    public void setDpMargin(int v) {
        float density = getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel: v=8 at density 2.0 gives 16.5, which the cast turns into
        // 16.
        int margin = (int) ((float) v * density + 0.5f);
        P.u0 = margin;
    }

    public void setMargin(int margin) {
        P.u0 = margin;
    }

    public void setType(int type) {
        N = type;
    }

    public w.a_2 P;
    public int N;
    public int O;

    public a_2(Context context) {
        super(context);
    }
}
