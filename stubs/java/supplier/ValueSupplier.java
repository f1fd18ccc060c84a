// Stand-in for the Provider interface of Google's data transport and Firebase components.
package supplier;

public interface ValueSupplier {
    Object get();
}
