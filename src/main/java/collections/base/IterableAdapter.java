/*
 * Presents an Iterable as a Kotlin Sequence; each iterator call takes a new iterator from the
 * wrapped iterable, so the sequence can be walked again whenever that iterable allows it.
 */
package collections.base;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class IterableAdapter<T> implements Sequence<T> {
    public final Iterable<? extends T> iterable;

    public IterableAdapter(Iterable<? extends T> iterable) {
        this.iterable = iterable;
    }

    @Override // sequence.IterableSource, java.lang.Iterable
    public final Iterator<T> iterator() {
        return (Iterator<T>) this.iterable.iterator();
    }
}
