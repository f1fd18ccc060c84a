package i0;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * The owner producer that Fragment.viewModels() gets by default: it yields the fragment itself, so
 * the view model lives in the fragment's own store. kind tells the call sites apart; all behave
 * alike.
 */
public final class o0_2 implements Function0<Object> {
    public final int kind;
    public final Fragment fragment;

    public o0_2(final int kind, final Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return this.fragment;
    }
}
