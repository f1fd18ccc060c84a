/*
 * An index cursor moves both ways over the list. next reads at the cursor and then advances, while
 * previous steps back and then reads, so calling next and then previous returns the same element
 * twice.
 */
package containers;

import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * Read-only list iterator of a ReversedList. It reads through the list's get, so it sees the
 * delegate's current contents; set, add and remove throw.
 */
public final class ReversedListIterator implements ListIterator {
    public final List list;
    /** Position of the cursor: the index that next() returns. */
    public int cursor;

    /** {@code index} is where the cursor starts, 0 to the list's size. */
    public ReversedListIterator(List list, int index) {
        int size = list.size();
        // The size itself is an allowed start and places the cursor after the last element. For
        // size 3, index 3 gives hasNext false, and previous returns element 2.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
        this.list = list;
        this.cursor = index;
    }

    @Override
    public boolean hasNext() {
        return this.cursor < this.list.size();
    }

    @Override
    public boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // The index is read before it is raised: with the cursor at 1, this returns element 1 and
        // leaves the cursor at 2.
        return this.list.get(this.cursor++);
    }

    @Override
    public int nextIndex() {
        return this.cursor;
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // The cursor is lowered first: from 2, this returns element 1 and leaves the cursor at 1.
        return this.list.get(--this.cursor);
    }

    @Override
    public int previousIndex() {
        return this.cursor - 1;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
