package app.activitycallbacks;

import chartlisteners.ChartValueListener;

import collections.EntryHandler;

import sk.zallarix.converter.ui.activities.CurrencyHistoryActivity;

/**
 * Holds the activity and the entry handler together. This class defines no methods itself.
 */
public final class ChartEntryHandler implements ChartValueListener {
   public final CurrencyHistoryActivity activity;
   public final EntryHandler entryHandler;

   public ChartEntryHandler(CurrencyHistoryActivity activity, EntryHandler entryHandler) {
      this.activity = activity;
      this.entryHandler = entryHandler;
   }
}
