/*
 * Compares Strings through StringOrder.compareValues, exactly like StringSortComparator;
 * non-String elements throw ClassCastException.
 */
package app.game.callbacks;

import java.util.Comparator;

import ordering.StringOrder;

public final class StringSortComparatorCopy implements Comparator {

    public StringSortComparatorCopy() {
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return StringOrder.compareValues((String) obj, (String) obj2);
    }
}
