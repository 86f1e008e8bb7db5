package sequence;

import java.util.Iterator;

import collections.EmptyIterator;

/**
 * A stateless singleton. Every call returns the same shared empty iterator.
 */
public final class EmptySequence implements IterableSource {

    public static final EmptySequence INSTANCE = new EmptySequence();

    @Override
    public final Iterator iterator() {

        return EmptyIterator.INSTANCE;
    }

}
