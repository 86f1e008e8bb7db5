/*
 * Caches the result of a delegate supplier: the first get calls the delegate under a lock, and
 * later calls return the stored value, including a null result. The delegate is final and kept,
 * while the cache fields are transient. A deserialized copy therefore starts uninitialized and
 * calls the delegate again on its first get.
 */
package app.functional;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.function.Supplier;

public final class MemoizingSupplier<T extends Object> implements Supplier<T>, Serializable {

    public final Supplier<T> delegate;
    public transient volatile boolean initialized;
    public transient T value;

    public MemoizingSupplier(@NonNull Supplier<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public T get() {
        if (!initialized) {
            synchronized (this) {
                if (!initialized) {
                    T t = delegate.get();
                    value = t;
                    // The volatile write comes after value is stored, so readers that see
                    // initialized true outside the lock also see the value.
                    initialized = true;
                    return t;
                }
            }
        }
        return value;
    }

    @Override
    public String toString() {
        Object container;
        // Before the first get, toString shows the delegate; afterwards it shows the cached value.
        if (initialized) {
            String valueString = String.valueOf(value);
            container =
                    new StringBuilder(25 + valueString.length())
                            .append("<supplier that returned ")
                            .append(valueString)
                            .append(">")
                            .toString();
        } else {
            container = delegate;
        }
        String containerString = String.valueOf(container);
        return new StringBuilder(19 + containerString.length())
                .append("Suppliers.memoize(")
                .append(containerString)
                .append(")")
                .toString();
    }
}
