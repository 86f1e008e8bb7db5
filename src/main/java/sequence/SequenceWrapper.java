package sequence;

import java.util.Iterator;

import markers.ResultHolder;

public final class SequenceWrapper implements Iterable, ResultHolder {

    public final IterableSource source;

    public SequenceWrapper(IterableSource iterableSource) {
        this.source = iterableSource;
    }

    /**
     * Delegates every call, so it can be iterated as often as the source allows.
     */
    @Override
    public final Iterator iterator() {

        return source.iterator();
    }

}
