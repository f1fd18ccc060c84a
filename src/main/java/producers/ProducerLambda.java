/*
 * Lazily gives a fragment's view-model owner: each run calls the owner producer and casts what it
 * returns.
 */
package producers;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The body of a fragment's lazy view-model owner: asks the owner producer once, when the lazy is
 * first read. kind only tells the merged instances apart.
 */
public final class ProducerLambda extends Lambda implements Function0 {
    public final Function0 ownerProducer;
    public final int kind;

    public ProducerLambda(Function0 ownerProducer, int kind) {
        super(0);
        this.ownerProducer = ownerProducer;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // A producer that returns anything but a ViewModelStoreOwner fails here with
        // ClassCastException.
        return (ViewModelStoreOwner) ownerProducer.invoke();
    }
}
