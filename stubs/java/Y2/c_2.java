// Stand-in for Play Core's OnCompleteListener.
package Y2;

import tasks.ReviewTask;

public interface c_2 {
    void a(ReviewTask task);
}
