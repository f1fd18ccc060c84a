/*
 * Caches the first result like MemoizingSupplier, but without serialization, and clears the
 * delegate afterward so it can be collected.
 */
package G3;

import java.util.Objects;

/**
 * Memoizing supplier that drops its delegate after the first call; toString reads a null delegate
 * as already computed.
 */
public final class NonSerializableMemoizingSupplier implements Supplier {
  /**
   * No constructor is shown, so delegate has to be assigned through this public field before the
   * first get.
   */
  public volatile boolean initialized;

  public volatile Supplier delegate;

  public Object value;

  @Override
  public Object get() {
    // A 2-field variant of Double Checked Locking.
    if (!initialized) {
      synchronized (this) {
        if (!initialized) {
          Supplier tempDelegate = delegate;
          // Throws NullPointerException if get runs while delegate is still unset.
          Objects.requireNonNull(tempDelegate);
          Object t = tempDelegate.get();
          value = t;
          initialized = true;
          // Release the delegate to GC.
          delegate = null;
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
    // After computation, delegate is null and value is readable, because value is written before
    // the volatile write that clears delegate.
    if (delegate == null) {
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
