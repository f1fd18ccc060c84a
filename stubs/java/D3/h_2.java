// Stand-in for Play Core's review-service requests: type 0 connects and runs the request, type 2 is requestReviewFlow.
package D3;

import purchase.PurchaseResultImpl;
import tasks.TaskSource;

public final class h_2 implements Runnable {
    public final Object owner;
    public final TaskSource taskSource;
    public final Object next;
    public final int type;

    public h_2(Object owner, TaskSource taskSource, Object next, int type) {
        this.owner = owner;
        this.taskSource = taskSource;
        this.next = next;
        this.type = type;
    }

    @Override
    public void run() {
        if (type == 0) {
            ((Runnable) next).run();
        } else {
            // The stand-in service answers with a review that shows nothing and completes at once.
            taskSource.setResult(new PurchaseResultImpl(null, true));
        }
    }
}
