package G3;

// Optional that holds a value.
public final class d_2 extends c_2 {

  public final Object G;

  public d_2(Object reference) {
    this.G = reference;
  }

  // Always present.
  @Override
  public boolean b() {
    return true;
  }

  // Returns the held value.
  @Override
  public Object a() {
    return G;
  }


  @Override
  public boolean equals(Object object) {
    // Equal only to another present optional whose held values are equal.
    if (object instanceof d_2) {
      d_2 other = (d_2) object;
      return G.equals(other.G);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Adding a nonzero constant keeps this hash distinct from the held value's own hash.
    return 0x598df91c + G.hashCode();
  }

  @Override
  public String toString() {
    return "Optional.of(" + G + ")";
  }
}
