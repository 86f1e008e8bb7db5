/*
 * List base that routes size to count and remove by index to removeAt, both supplied by
 * subclasses, with size and remove final. The int constructor ignores its argument.
 */
package collections.base;

import java.util.AbstractList;
import java.util.List;


public abstract class AbstractSizedList<E> extends AbstractList<E> implements List<E> {
    public AbstractSizedList() {
    }

    public abstract int count();

    public abstract E removeAt(int index);

    @Override // java.util.AbstractList, java.util.List
    public final E remove(int index) {
        return removeAt(index);
    }

    @Override // java.util.List, java.util.Collection, java.util.AbstractList
    public final int size() {
        return count();
    }

    public AbstractSizedList(int i) {
    }
}
