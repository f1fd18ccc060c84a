/*
 * Read-only reversed view over another List. It keeps the delegate reference and maps each index
 * to its mirror position, so later changes to the delegate show up here. Iteration goes through
 * ReversedListIterator, starting at position 0.
 */
package containers;

import checks.Checks;

import kotlin.collections.AbstractList;
import kotlin.collections.CollectionsKt;

import ranges.IndexRange;

import strings.StringConcat;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class ReversedList extends AbstractList {
      public final List delegate;

      public ReversedList(List delegate) {
         super();
         Checks.checkNotNullParameter("delegate", delegate);
         this.delegate = delegate;
      }

      @Override
      public int getSize() {
         return this.delegate.size();
      }

      @Override
      public Object get(int index) {
         // For an empty delegate the last index is -1, so the range is empty and every index
         // throws.
         IndexRange range = new IndexRange(0, CollectionsKt.getLastIndex(this), 1);
         // For example, with four elements the last index is 3, so get(0) reads delegate element 3
         // and get(3) reads element 0.
         if (range.contains(index)) {
            // Index counted from the end of the delegate list
            return this.delegate.get(CollectionsKt.getLastIndex(this) - index);
         } else {
            StringBuilder message = StringConcat.concat("Element index ", index, " must be in range [");
            message.append(new IndexRange(0, CollectionsKt.getLastIndex(this), 1));
            message.append("].");
            throw new IndexOutOfBoundsException(message.toString());
         }
      }

      @Override
      public Iterator iterator() {
         return this.listIterator();
      }

      @Override
      public ListIterator listIterator() {
         return this.listIterator(0);
      }

      @Override
      public ListIterator listIterator(int index) {
         return new ReversedListIterator(this, index);
      }
   }
