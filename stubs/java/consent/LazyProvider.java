// Stand-in for UMP's lazy component provider (also seen as consent.ConsentStateProvider, common.ConsentInformationProvider and consent.ConsentSource).
package consent;

import java.util.function.Supplier;

public final class LazyProvider {
    private final Supplier<Object> factory;
    private Object value;

    LazyProvider(Supplier<Object> factory) {
        this.factory = factory;
    }

    public synchronized Object get() {
        if (value == null) {
            value = factory.get();
        }
        return value;
    }
}
