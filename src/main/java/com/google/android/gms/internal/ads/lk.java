package com.google.android.gms.internal.ads;

import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

import bindings.LayoutBinding;

/**
 * The app's view binding of the personalize screen (layout fragment_personalize), which lives in this
 * package. Fields a to o are the root and the fourteen children
 * in the order of their ids: a root, b appearanceHeader, c autoMorningRowLayout, d card1 (the
 * native-ad card), e decimalPrecisionRowLayout, f decimalPrecisionTxt, g headerBehavior,
 * h headerBehaviorTextTitle, i languageHeader, j lastRowLayout, k partialSwitch, l rateDiffSwitch,
 * m switchAutoUpdate, n timeTxt, o timesRowLayout.
 */
public final class lk implements ViewBinding {
    public final ScrollView a;
    public final TextView b;
    public final LinearLayout c;
    public final LayoutBinding d;
    public final LinearLayout e;
    public final TextView f;
    public final LinearLayout g;
    public final TextView h;
    public final LinearLayout i;
    public final LinearLayout j;
    public final SwitchMaterial k;
    public final SwitchMaterial l;
    public final SwitchMaterial m;
    public final TextView n;
    public final LinearLayout o;

    public lk(ScrollView a, TextView b, LinearLayout c, LayoutBinding d, LinearLayout e, TextView f,
            LinearLayout g, TextView h, LinearLayout i, LinearLayout j, SwitchMaterial k, SwitchMaterial l,
            SwitchMaterial m, TextView n, LinearLayout o) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
    }

    @Override
    public ScrollView getRoot() {
        return a;
    }
}
