/*
 * Shared Sequence whose iterators report no elements at all; INSTANCE is kept for reuse.
 */
package sequence;

import java.util.Iterator;

import java.util.Collections;
import kotlin.sequences.Sequence;

public final class EmptySequence implements Sequence {

    public static final EmptySequence INSTANCE = new EmptySequence();

    @Override
    public final Iterator iterator() {

        return Collections.emptyIterator();
    }

}
