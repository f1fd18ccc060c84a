// Stand-in for Mobile Ads' ad-info task, which R8 renamed here.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Callable;

import app.rates.WidgetCurrencyRepository;

/** Kind 0 reads the advertising-id provider (fifth slot), kind 1 the app-set provider (sixth slot). */
public final class mw implements Callable {
    public final WidgetCurrencyRepository reporter;
    public final int kind;

    public mw(WidgetCurrencyRepository reporter, int kind) {
        this.reporter = reporter;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return ((pw) (kind == 0 ? reporter.fifth : reporter.sixth)).a();
    }
}
