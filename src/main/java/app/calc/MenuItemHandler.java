/*
 * Adapts a menu resource and a function to MenuProvider. The resource is inflated when the menu is
 * created, and each selected item's id goes to the function. The function's Boolean result reports
 * whether the selection was handled.
 */
package app.calc;

import androidx.core.view.MenuProvider;

import kotlin.jvm.functions.Function1;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

public final class MenuItemHandler implements MenuProvider {

    public final int menuResId;
    public final Function1 handler;

    public MenuItemHandler(int menuResId, Function1 handler) {
        this.menuResId = menuResId;
        this.handler = handler;
    }

    @Override
    public final void onPrepareMenu(Menu menu) {
    }

    @Override
    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(menuResId, menu);
    }

    @Override
    public final boolean onMenuItemSelected(MenuItem menuItem) {
        // The function must return a non-null Boolean; any other result fails on the cast or on
        // unboxing.
        return (Boolean) handler.invoke(menuItem.getItemId());
    }

    @Override
    public final void onMenuClosed(Menu menu) {
    }
}
