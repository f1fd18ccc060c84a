// Stand-in for the settable ListenableFuture that Mobile Ads uses (zzgcs / SettableFuture).
package futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public class PendingResult<V> extends CompletableFuture<V> implements ListenableFuture<V> {
    @Override
    public void addListener(Runnable listener, Executor executor) {
        whenComplete((value, error) -> executor.execute(listener));
    }
}
