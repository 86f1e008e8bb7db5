/*
 * Computes a value once from a delegate supplier on the first get and returns the cached value
 * afterwards. With no constructor, delegate must be assigned before the first get; a null delegate
 * then makes get throw NullPointerException from requireNonNull. Double-checked locking on this
 * object guards the single delegate call. The delegate is dropped afterwards so it is no longer
 * referenced.
 */
package app.functional;

import java.util.Objects;
import java.util.function.Supplier;

public final class LazySupplier<T extends Object> implements Supplier<T> {
    public volatile Supplier<T> delegate;
    public volatile boolean initialized;
    public T value;

    @Override
    public T get() {
        if (!initialized) {
            synchronized (this) {
                if (!initialized) {
                    Supplier<T> t = delegate;
                    T value = Objects.requireNonNull(t).get();
                    this.value = value;
                    // Setting the volatile flag after writing value publishes value to threads
                    // that skip the lock once they see initialized true.
                    initialized = true;
                    delegate = null;
                    return value;
                }
            }
        }
        return value;
    }

    public String toString() {
        // A null delegate is taken as the sign that the value was computed, so toString then shows
        // the returned value instead of the supplier.
        Object container = delegate;
        if (container == null) {
            String valueString = String.valueOf(value);
            container =
                    new StringBuilder(25 + valueString.length())
                            .append("<supplier that returned ")
                            .append(valueString)
                            .append(">")
                            .toString();
        }
        String containerString = String.valueOf(container);
        return new StringBuilder(19 + containerString.length())
                .append("Suppliers.memoize(")
                .append(containerString)
                .append(")")
                .toString();
    }
}
