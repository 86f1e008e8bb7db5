package sequence;

import java.util.Iterator;

import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class SourceIterable implements Sequence {

    public final Function2 source;

    public SourceIterable(Function2 binaryAction) {
        this.source = binaryAction;
    }

    /**
     * Builds a new iterator from source on every iteration instead of keeping one iterator.
     */
    @Override
    public final Iterator iterator() {

        return SequencesKt.iterator(this.source);
    }
}
