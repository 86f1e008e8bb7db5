/*
 * Throws IndexOutOfBoundsException only when toIndex exceeds size; e.g. size 5 accepts 5 but
 * rejects 6.
 */
package collections.base;

public class RangeChecks {
    public static final void checkToIndex(int toIndex, int size) {
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
        }
    }
}
