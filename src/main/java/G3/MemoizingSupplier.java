/*
 * Computes the delegate's value on the first get and returns the cached value after that, guarding
 * the computation with double-checked locking on this. Only the delegate is serialized, so a
 * deserialized copy starts uncomputed.
 */
package G3;

import java.io.Serializable;

@SuppressWarnings("serial")
public final class MemoizingSupplier implements Supplier, Serializable {
  public final Supplier delegate;
  /**
   * Because these fields are transient, a deserialized copy has initialized false and value null,
   * so its next get calls the delegate again.
   */
  public transient volatile boolean initialized;
  // "value" does not need to be volatile; visibility piggy-backs on volatile read of "initialized".
  public transient Object value;

  public MemoizingSupplier(Supplier delegate) {
    this.delegate = delegate;
  }

  @Override
  public Object get() {
    // A 2-field variant of Double Checked Locking.
    if (!initialized) {
      synchronized (this) {
        if (!initialized) {

          // The delegate runs under the lock. If it throws, initialized stays false and the next
          // get tries again.
          Object t = delegate.get();
          value = t;
          initialized = true;
          return t;
        }
      }
    }
    return value;
  }

  @Override
  public String toString() {
    Object delegate = this.delegate;
    StringBuilder sb = new StringBuilder();
    sb.append("Suppliers.memoize(");
    // Until the first get completes, toString shows the delegate; after that it shows the cached
    // value.
    if (initialized) {
      StringBuilder sb2 = new StringBuilder();

      sb2.append("<supplier that returned ");
      sb2.append(value);
      sb2.append(">");
      delegate = sb2.toString();
    }
    sb.append(delegate);
    sb.append(")");
    return sb.toString();
  }
}
