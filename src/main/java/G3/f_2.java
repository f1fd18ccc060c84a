package G3;

import java.io.Serializable;

@SuppressWarnings("serial")
public final class f_2 implements e_2, Serializable {
  public final e_2 G;
  public transient volatile boolean H;
  // "I" does not need to be volatile; visibility piggy-backs on volatile read of "H".
  public transient Object I;

  public f_2(e_2 delegate) {
    this.G = delegate;
  }

  @Override
  public Object get() {
    // A 2-field variant of Double Checked Locking.
    if (!H) {
      synchronized (this) {
        if (!H) {

          Object t = G.get();
          I = t;
          H = true;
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
    if (H) {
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
