/*
 * Optional that wraps one object and reports it as present.
 */
package G3;

// Optional that holds a value.
public final class Present extends Optional {

  public final Object reference;

  public Present(Object reference) {
    // Stores the reference exactly as given; equals and hashCode dereference it.
    this.reference = reference;
  }

  // Always present.
  @Override
  public boolean isPresent() {
    return true;
  }

  // Returns the held value.
  @Override
  public Object get() {
    return reference;
  }


  @Override
  public boolean equals(Object object) {
    // Equal only to another present optional whose held values are equal.
    if (object instanceof Present) {
      Present other = (Present) object;
      // Compares the held values with equals, so two Present instances with equal contents are
      // equal even when they are different instances.
      return reference.equals(other.reference);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Adding a nonzero constant keeps this hash distinct from the held value's own hash.
    return 0x598df91c + reference.hashCode();
  }

  @Override
  public String toString() {
    // For example, a held value of 5 prints as Optional.of(5).
    return "Optional.of(" + reference + ")";
  }
}
