/*
 * Collection base whose final size returns whatever the subclass's count method gives.
 */
package collections.base;

import java.util.AbstractCollection;
import java.util.Collection;


public abstract class AbstractSizedCollection<E> extends AbstractCollection<E> implements Collection<E> {
    public abstract int count();

    @Override // java.util.Collection, java.util.AbstractCollection
    public final int size() {
        return count();
    }
}
