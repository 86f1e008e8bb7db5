/*
 * An Optional that always holds a non-null reference, with equality and hashing following that
 * reference.
 */
package app.functional;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class Present<T extends Object> extends Optional<T> {
    public final T reference;

    public Present(@NonNull T reference) {
        this.reference = reference;
    }

    @Override
    public T get() {
        return reference;
    }

    @Override
    public boolean isPresent() {
        return true;
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (object instanceof Present) {
            Present<?> other = (Present) object;
            // Equal only to another Present whose reference is equal; null or other Optional types
            // compare false.
            return reference.equals(other.reference);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A fixed constant is added to the reference's hash, so equal references give equal hashes
        // as equals requires.
        return 0x598df91c + reference.hashCode();
    }

    @Override
    public String toString() {
        return "Optional.of(" + reference + ")";
    }
}
