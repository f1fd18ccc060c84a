/*
 * Iterates over a RingBuffer's elements, starting at the buffer's start index and wrapping at its
 * capacity. hasNext() prepares the next value and next() consumes it through a small state machine
 * of NotReady, Ready, Done and Failed, so repeated hasNext() calls do not advance. The element
 * count is read once at construction, so later changes in the buffer's size are not seen.
 */
package containers;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class RingBufferIterator implements Iterator, KMappedMarker {
      public Object nextValue;
      public final RingBuffer buffer;
      public int nextIndex;
      public int remaining;
      public IteratorState state;

      public RingBufferIterator(RingBuffer buffer) {
         this.buffer = buffer;
         this.state = IteratorState.NotReady;
         this.remaining = buffer.getSize();
         this.nextIndex = buffer.startIndex;
      }

      public final boolean tryComputeNext() {
         if (this.state == IteratorState.Failed) {
            throw new IllegalArgumentException("Failed requirement.".toString());
         } else {
            // Ordinal 0 means a value is already prepared, ordinal 2 means the end was reached
            switch (this.state.ordinal()) {
               case 0:
                  return true;
               case 2:
                  return false;
               default:
                  // State is set to Failed before the slot is read. If reading throws, the state
                  // stays Failed, and every later call throws IllegalArgumentException instead of
                  // returning a half-computed value.
                  this.state = IteratorState.Failed;
                  if (this.remaining == 0) {
                     this.state = IteratorState.Done;
                  } else {
                     Object[] elements = this.buffer.elements;
                     int index = this.nextIndex;
                     this.nextValue = elements[index];
                     this.state = IteratorState.Ready;
                     // Wrap example: with capacity 5, start index 3 and size 4, the iterator
                     // visits slots 3, 4, 0 and 1, and remaining falls from 4 to 0.
                     this.nextIndex = (index + 1) % this.buffer.capacity;
                     --this.remaining;
                  }

                  return this.state == IteratorState.Ready;
            }
         }
      }

      public final Object consumeNext() {
         if (!this.tryComputeNext()) {
            throw new NoSuchElementException();
         }
         // Resetting to NotReady makes the next hasNext() move on rather than return the same
         // value again.
         this.state = IteratorState.NotReady;
         return this.nextValue;
      }

      public final void unsupportedOperation() {
         throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      }

      @Override
      public final boolean hasNext() {
         return this.tryComputeNext();
      }

      @Override
      public final Object next() {
         return this.consumeNext();
      }

      /**
       * remove() always throws UnsupportedOperationException through unsupportedOperation(),
       * because this iterator is read-only.
       */
      @Override
      public final void remove() {
         this.unsupportedOperation();
         throw null;
      }
   }
