/*
 * Marks a type as an Observer while adding no fields or methods.
 */
package app.injection;

import app.eventbus.Observer;

public final class NoopListener implements Observer {
}
