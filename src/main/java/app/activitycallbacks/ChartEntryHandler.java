/*
 * Binds a ChartValueListener to a CurrencyHistoryActivity and a Kotlin ObjectRef. The ObjectRef is
 * a shared mutable cell, so any value its creator stores there later is seen here.
 */
package app.activitycallbacks;

import chartlisteners.ChartValueListener;

import kotlin.jvm.internal.Ref.ObjectRef;

import sk.zallarix.converter.ui.activities.CurrencyHistoryActivity;

public final class ChartEntryHandler implements ChartValueListener {
   public final CurrencyHistoryActivity activity;
   public final ObjectRef entryHandler;

   public ChartEntryHandler(CurrencyHistoryActivity activity, ObjectRef entryHandler) {
      this.activity = activity;
      this.entryHandler = entryHandler;
   }
}
