/*
 * Adapts a Kotlin Sequence to a Java Iterable, so it can be used in for-each loops; each
 * iterator() call delegates to the sequence.
 */
package sequence;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class SequenceWrapper implements Iterable {

    public final Sequence source;

    public SequenceWrapper(Sequence iterableSource) {
        this.source = iterableSource;
    }

    @Override
    public final Iterator iterator() {

        return source.iterator();
    }

}
