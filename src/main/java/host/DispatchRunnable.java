/*
 * Casts target to BaseCurrencyActivity and calls onListCommitted whatever id holds, so a target of
 * another type fails with ClassCastException when the runnable runs.
 */
package host;

import currencylist.BaseCurrencyActivity;

/**
 * Work posted by the app's list callbacks, chosen by id. Id 25 runs once the currency picker
 * shows a new list; it is the only id the code posts.
 */
public final class DispatchRunnable implements Runnable {
    public final int id;
    public final Object target;

    public DispatchRunnable(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public void run() {
        ((BaseCurrencyActivity) this.target).onListCommitted();
    }
}
