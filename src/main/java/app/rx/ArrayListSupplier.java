/*
 * Callable that creates a new, empty ArrayList on every call, presized to the capacity given at
 * construction.
 */
package app.rx;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ArrayListSupplier implements Callable {

    public final int capacity;

    public ArrayListSupplier(int capacity) {
        // Capacity only sizes the initial storage; a negative value makes each call throw
        // IllegalArgumentException.
        this.capacity = capacity;
    }

    public final Object call() {
        return new ArrayList<>(this.capacity);
    }
}
