/*
 * Gives the view-model store owner for a viewModels() delegate: each run calls the owner producer
 * and casts its result.
 */
package owners;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;



/**
 * The view-model owner of a fragment's viewModels() delegate, taken from the owner producer on
 * first use (the lazy around it keeps it).
 */
public final class OwnerProvider extends kotlin.jvm.internal.Lambda<Object> implements Function0<Object> {
    public final Function0 ownerProducer;
    public final int kind;

    public OwnerProvider(Function0 ownerProducer, int kind) {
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
