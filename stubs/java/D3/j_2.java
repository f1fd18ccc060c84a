// Stand-in for Play Core's service connection manager used by the In-App Review request.
package D3;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class j_2 {
    public final H0.a_2 b = new H0.a_2();
    /** Pending task sources. */
    public final List e = new ArrayList();
    /** Lock for e and k. */
    public final Object f = new Object();
    /** Connection count. */
    public final AtomicInteger k = new AtomicInteger();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public j_2() {
        b.G = "ReviewService";
    }

    /** The handler that runs service requests. */
    public Handler a() {
        return handler;
    }
}
