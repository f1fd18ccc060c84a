package select;

import app.activitycallbacks.SearchBaseActivity;

/**
 * The other currency search screen on the select_currency layout, beside
 * SelectHistoryCurrencyActivity: SwitchFactory kind 15 inflates its binding. Nothing in the app
 * opens it or gives it more than the search base.
 */
public class SelectCurrencyActivity extends SearchBaseActivity {
}
