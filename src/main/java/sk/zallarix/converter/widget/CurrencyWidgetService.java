/*
 * Builds one CurrencyRemoteViewsFactory per list request from the application context and the
 * widget id in the intent.
 */
package sk.zallarix.converter.widget;

import android.content.Intent;
import android.widget.RemoteViewsService;

import app.widget.CurrencyRemoteViewsFactory;

/**
 * Serves the rows of a list widget; the intent's "appWidgetId" names the widget.
 */
public final class CurrencyWidgetService extends RemoteViewsService {
    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        // A missing appWidgetId extra yields 0.
        return new CurrencyRemoteViewsFactory(getApplicationContext(), intent.getIntExtra("appWidgetId", 0));
    }
}
