/*
 * The failure is fixed at construction, so every later reader of this state sees the same cause.
 */
package app.converter.flow;

/** The store's last state once it stopped for good, with the failure that stopped it (DataStore's Final). */
public final class ErrorMessage extends State {
    public final Throwable error;

    public ErrorMessage(Throwable error) {
        this.error = error;
    }
}
