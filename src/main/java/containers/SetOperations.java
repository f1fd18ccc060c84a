/*
 * Returns a new LinkedHashSet holding the set's elements in iteration order, followed by the given
 * element, and leaves the source set untouched. Adding an element that is already present keeps
 * the size unchanged.
 */
package containers;

import checks.Checks;

import app.util2.AppUtils;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class SetOperations {
   public static final LinkedHashSet plus(Set set, Object element) {
      Checks.checkNotNullParameter("<this>", set);
      LinkedHashSet result = new LinkedHashSet(AppUtils.mapCapacity(set.size() + 1));
      result.addAll((Collection)set);
      result.add(element);
      return result;
   }
}
