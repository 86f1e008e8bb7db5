package sequence;

import java.util.Iterator;

import functions.BinaryAction;

public final class SourceIterable implements IterableSource {

    public final BinaryAction source;

    public SourceIterable(BinaryAction binaryAction) {
        this.source = binaryAction;
    }

    /**
     * Calls buildSequence on every iteration instead of keeping one iterator.
     */
    @Override
    public final Iterator iterator() {

        return SequenceBuilder.buildSequence(this.source);
    }
}
