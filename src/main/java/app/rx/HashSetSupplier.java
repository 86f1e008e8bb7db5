/*
 * Singleton Callable that returns a new empty HashSet on each call, so no two callers share a set.
 */
package app.rx;

import java.util.HashSet;
import java.util.concurrent.Callable;

public enum HashSetSupplier implements Callable {

    INSTANCE;

    public final Object call() {
        return new HashSet();
    }
}
