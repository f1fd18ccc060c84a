/*
 * Serves as one Function1 with two behaviours chosen by action. Action 0 is the back-press
 * callback: it returns result code 0 with the widget id and closes the screen. Any other action
 * receives a Long and shows buttonsLayout when that value is above zero. At zero or below, it
 * hides the layout and tries to hide the sheet dialog and make it cancelable. Both paths return
 * Unit.
 */
package app.widget.config;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import androidx.activity.OnBackPressedCallback;

import android.content.Intent;
import android.view.View;

import checks.Checks;

public final class WidgetCallback extends Lambda implements Function1 {
    public final int action;
    public final WidgetCurrencyConfigActivity owner;

    public WidgetCallback(WidgetCurrencyConfigActivity owner, int i) {
        super(1);
        this.action = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p) {
        WidgetCurrencyConfigActivity widgetCurrencyConfigActivity;
        Unit unit = Unit.INSTANCE;
        WidgetCurrencyConfigActivity widgetCurrencyConfigActivity1;
        switch (action) {
            case 0:
                {
                    OnBackPressedCallback backCallback = (OnBackPressedCallback) p;
                    Checks.checkNotNullParameter("$this$addCallback", backCallback);
                    widgetCurrencyConfigActivity = owner;
                    // "appWidgetId" matches AppWidgetManager.EXTRA_APPWIDGET_ID. Result code 0 is
                    // Activity.RESULT_CANCELED, which tells the widget host that configuration was
                    // abandoned.
                    Intent intent = new Intent().putExtra("appWidgetId", widgetCurrencyConfigActivity.appWidgetId);
                    Checks.checkNotNullExpressionValue("putExtra(...)", intent);
                    widgetCurrencyConfigActivity.setResult(0, intent);
                    widgetCurrencyConfigActivity.finish();
                    break;
                }
            default:
                {
                    Long n = (Long) p;
		    widgetCurrencyConfigActivity1 = owner;
                    View view = widgetCurrencyConfigActivity1.getBinding().buttonsLayout;
                    Checks.checkNotNullExpressionValue("buttonsLayout", view);
                    // A null value fails here, before it is unboxed in the comparisons below.
                    Checks.checkNotNull(n);
                    // 0 is View.VISIBLE and 8 is View.GONE: a value of 3 shows the buttons and 0
                    // hides them.
                    int n2 = n > 0 ? 0 : 8;
                    view.setVisibility(n2);
                    if (n <= 0) {
                        BottomSheetDialog sheetDialog = widgetCurrencyConfigActivity1.getSheetDialog();
                        if (sheetDialog != null) {
                            sheetDialog.hide();
                        }
                        BottomSheetDialog sheetDialog2 = widgetCurrencyConfigActivity1.getSheetDialog();
                        if (sheetDialog2 != null) {
                            sheetDialog2.setCancelable(true);
                        }
                        break;
                    }
                    break;
                }
        }
        return unit;
    }
}
