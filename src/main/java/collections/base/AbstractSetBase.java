/*
 * Set base that supplies equals and hashCode by the Set contract: it equals any Set of the same
 * size that contains all of its elements, and its hash is the sum of its element hashes.
 */
package collections.base;

import java.util.Iterator;
import java.util.Set;

public abstract class AbstractSetBase<E> extends ListBase<E> implements Set<E> {
    public static final SetHelper helper = new SetHelper(null);

    @Override // java.util.Set
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Set)) {
            return false;
        }
        Set<?> set = (Set<?>) obj;
        if (size() != set.size()) {
            return false;
        }
        return containsAll(set);
    }

    @Override // java.util.Set
    public final int hashCode() {
        int hash = 0;
        Iterator<E> it = iterator();
        while (it.hasNext()) {
            E next = it.next();
            // Null elements add 0, and the int sum wraps on overflow, so the result matches other
            // Set implementations holding the same elements.
            hash += next != null ? next.hashCode() : 0;
        }
        return hash;
    }
}
