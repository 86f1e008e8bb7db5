/*
 * Read-only list iterator over a ReadOnlyList that uses the inherited index as a cursor between
 * elements. Moving backward reads from the list, while add and set always throw
 * UnsupportedOperationException.
 */
package collections.base;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public class ReadOnlyListIterator extends MarketIterator implements ListIterator {
    public final ReadOnlyList<?> list;

    @Override // java.util.ListIterator
    public final void add(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return this.index;
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        // e.g. at index 2 the cursor steps to 1 and element 1 is returned; at index 0
        // NoSuchElementException is thrown.
        if (hasPrevious()) {
            int i = this.index - 1;
            this.index = i;
            return this.list.get(i);
        }
        throw new NoSuchElementException();
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        // Gives -1 when the cursor is at the start.
        return this.index - 1;
    }

    @Override // java.util.ListIterator
    public final void set(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public ReadOnlyListIterator(ReadOnlyList<?> list, int i) {
        super(list);
        this.list = list;
        // The start position is validated against the list's count before it is stored as the
        // cursor.
        ListIteratorBase.checkPositionIndex(i, list.count());
        this.index = i;
    }
}
