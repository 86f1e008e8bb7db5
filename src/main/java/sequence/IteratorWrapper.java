/*
 * Sequence over one existing iterator; every iterator() call returns that same instance, so its
 * elements can be walked through only once.
 */
package sequence;

import java.util.Iterator;
import kotlin.sequences.Sequence;

public final class IteratorWrapper implements Sequence {

    public final Iterator iterator;

    public IteratorWrapper(Iterator iterator) {
        this.iterator = iterator;
    }

    @Override
    public final Iterator iterator() {

        return this.iterator;
    }
}
