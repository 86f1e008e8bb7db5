/*
 * Abstract pair of operations, one taking a single value and one an iterator, each with a
 * Continuation.
 */
package sequence;

import kotlin.coroutines.Continuation;

import java.util.Iterator;

public abstract class SequenceScope2 {
    public abstract void yieldTo(Object obj, Continuation continuation2);

    public abstract Object reduce(Iterator iterator, Continuation callback);
}
