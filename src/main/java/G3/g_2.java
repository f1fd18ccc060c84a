package G3;

import java.util.Objects;

/**
 * Memoizing supplier that drops its delegate after the first call; toString reads a null delegate
 * as already computed.
 */
public final class g_2 implements e_2 {
  public volatile boolean H;

  public volatile e_2 G;

  public Object I;

  @Override
  public Object get() {
    // A 2-field variant of Double Checked Locking.
    if (!H) {
      synchronized (this) {
        if (!H) {
          e_2 tempDelegate = G;
          Objects.requireNonNull(tempDelegate);
          Object t = tempDelegate.get();
          I = t;
          H = true;
          // Release the delegate to GC.
          G = null;
          return t;
        }
      }
    }
    return I;
  }

  @Override
  public String toString() {
    Object delegate = this.G;
    StringBuilder sb = new StringBuilder();
    sb.append("Suppliers.memoize(");
    if (delegate == null) {
      StringBuilder sb2 = new StringBuilder();

      sb2.append("<supplier that returned ");
      sb2.append(I);
      sb2.append(">");
      delegate = sb2.toString();
    }
    sb.append(delegate);
    sb.append(")");
    return sb.toString();
  }
}
