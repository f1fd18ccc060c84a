package com.google.android.gms.internal.ads;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.internal.measurement.c_2;

/**
 * The app's view binding of one favourite group (layout item_favorite), which lives in this
 * package: G the root, H the currencies container, I to M the five
 * included currency chips, N the expand icon, O the "+N" counter of further currencies.
 */
public final class Nd implements ViewBinding {
    public final ConstraintLayout G;
    public final LinearLayout H;
    public final c_2 I;
    public final c_2 J;
    public final c_2 K;
    public final c_2 L;
    public final c_2 M;
    public final AppCompatImageView N;
    public final TextView O;

    public Nd(ConstraintLayout G, LinearLayout H, c_2 I, c_2 J, c_2 K, c_2 L, c_2 M, AppCompatImageView N,
            TextView O) {
        this.G = G;
        this.H = H;
        this.I = I;
        this.J = J;
        this.K = K;
        this.L = L;
        this.M = M;
        this.N = N;
        this.O = O;
    }

    @Override
    public ConstraintLayout getRoot() {
        return G;
    }
}
