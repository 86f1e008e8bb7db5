/*
 * Filters the underlying sequence lazily, reading from the source iterator only far enough to find
 * the next kept element, so it holds at most one element ahead. hasNext and next share the state
 * and pending fields. Either call runs computeNext when state is -1, and next resets state to -1
 * so that the following call pulls the next match.
 */
package sequence;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Yields the elements whose predicate result equals sendWhen, so it can keep either matches or
 * non-matches.
 */
public final class FilterIterator implements Iterator, KMappedMarker {
    public final Iterator iterator;
    public final FilteringSequence source;
    public Object pending;

    // -1: not computed yet, 0: exhausted, 1: pending holds the next element
    public int state;

    public FilterIterator(FilteringSequence filteringSequence) {
        this.source = filteringSequence;
        this.iterator = filteringSequence.sequence.iterator();
        this.state = -1;
    }

    public final void computeNext() {
        Iterator it = this.iterator;
        while (it.hasNext()) {
            Object next = it.next();
            FilteringSequence filteringSequence = this.source;
            // The predicate result is cast to Boolean and unboxed, so a predicate that returns
            // null throws NullPointerException here.
            if (((Boolean) filteringSequence.predicate.invoke(next)).booleanValue() == filteringSequence.sendWhen) {
                this.pending = next;
                this.state = 1;
                return;
            }
        }
        // Once state is 0, every later hasNext returns false and next throws, without touching the
        // source again.
        this.state = 0;
    }

    @Override
    public final boolean hasNext() {
        if (this.state == -1) {
            computeNext();
        }
        return this.state == 1;
    }

    @Override
    public final Object next() {
        if (this.state == -1) {
            computeNext();
        }
        if (this.state == 0) {
            throw new NoSuchElementException();
        }
        Object obj = this.pending;
        // Clearing pending keeps the iterator from holding a reference to an element it has
        // already handed out.
        this.pending = null;
        this.state = -1;
        return obj;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
