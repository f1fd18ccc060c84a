// Stand-in for Play Core's listener that drops a finished task source from the review service.
package G2;

import tasks.ReviewTask;
import tasks.TaskSource;

public final class k_2 implements Y2.c_2 {
    public final D3.j_2 service;
    public final TaskSource taskSource;

    public k_2(D3.j_2 service, TaskSource taskSource, int type) {
        this.service = service;
        this.taskSource = taskSource;
    }

    @Override
    public void a(ReviewTask task) {
        synchronized (service.f) {
            service.e.remove(taskSource);
        }
    }
}
