package androidx.lifecycle;

/**
 * ProcessLifecycleOwner's state: G counts started activities, H resumed ones; I is set once
 * ON_PAUSE was sent, J once ON_STOP was sent; L is the process lifecycle. TaskRunnable case 9 is
 * its delayed pause/stop check.
 */
public final class T_2 implements LifecycleOwner {
    public int G;
    public int H;
    public boolean I = true;
    public boolean J = true;
    public final LifecycleRegistry L = new LifecycleRegistry(this);

    @Override
    public Lifecycle getLifecycle() {
        return L;
    }
}
