package sequence;

import callback.YieldCallback;
import coroutine.context.Continuation2;

import java.util.Iterator;

/**
 * Subclasses supply yieldTo for a single value and reduce for a whole iterator.
 */
public abstract class SequenceScope2 {
    public abstract void yieldTo(Object obj, Continuation2 continuation2);

    public abstract Object reduce(Iterator iterator, YieldCallback callback);
}
