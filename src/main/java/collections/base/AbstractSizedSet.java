/*
 * Set base whose final size method returns the subclass's count; the int constructor ignores its
 * argument.
 */
package collections.base;

import java.util.AbstractSet;
import java.util.Set;


public abstract class AbstractSizedSet<E> extends AbstractSet<E> implements Set<E> {
    public AbstractSizedSet() {
    }

    public abstract int count();

    @Override // java.util.Set, java.util.AbstractCollection
    public final int size() {
        return count();
    }

    public AbstractSizedSet(int i) {
    }
}
