/*
 * Holds the counters and flags that the process lifecycle's pause and stop checks read and update.
 * It is its own lifecycle owner, returning the registry that was built over itself at
 * construction.
 */
package androidx.lifecycle;

/**
 * ProcessLifecycleOwner's state: startedCounter counts started activities, resumedCounter resumed
 * ones; pauseSent is set once ON_PAUSE was sent, stopSent once ON_STOP was sent; registry is the
 * process lifecycle. TaskRunnable case 9 is its delayed pause/stop check.
 */
public final class ProcessLifecycleCounters implements LifecycleOwner {
    public int startedCounter;
    public int resumedCounter;
    public boolean pauseSent = true;
    public boolean stopSent = true;
    public final LifecycleRegistry registry = new LifecycleRegistry(this);

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }
}
