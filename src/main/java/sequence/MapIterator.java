/*
 * Maps elements one to one as they are read, with no look-ahead and no caching. hasNext defers
 * straight to the source, and the transformer runs only inside next.
 */
package sequence;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class MapIterator implements Iterator, KMappedMarker {
    public final TransformingSequence mapper;
    public final Iterator iterator;

    public MapIterator(TransformingSequence transformingSequence) {
        this.mapper = transformingSequence;
        this.iterator = transformingSequence.sequence.iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        // When the source is exhausted its next throws before the transformer is invoked.
        return this.mapper.transformer.invoke(this.iterator.next());
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
