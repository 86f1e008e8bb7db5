/*
 * A supplier that returns the same fixed instance on every get, with equality and hashing based on
 * that instance.
 */
package app.functional;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.Arrays;
import java.util.function.Supplier;

public final class SupplierOfInstance<T extends Object> implements Supplier<T>, Serializable {
    public final T instance;

    public SupplierOfInstance(@NonNull T instance) {
        this.instance = instance;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (other instanceof SupplierOfInstance) {
            SupplierOfInstance<?> that = (SupplierOfInstance<?>) other;
            T thiz = this.instance;
            Object that2 = that.instance;
            // The identity check short-circuits before equals, and instance is taken as non-null
            // as the constructor requires.
            return thiz == that2 || thiz.equals(that2);
        }
        return false;
    }

    @Override
    public T get() {
        return instance;
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode over one element gives 31 plus the instance's hash, e.g. 36 for an
        // instance hashing to 5.
        return Arrays.hashCode(new Object[]{instance});
    }

    @Override
    public String toString() {
        return "Suppliers.ofInstance(" + instance + ")";
    }
}
