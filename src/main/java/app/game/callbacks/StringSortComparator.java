/*
 * Orders String elements through StringOrder.compareValues; a non-String element makes compare
 * throw ClassCastException.
 */
package app.game.callbacks;

import java.util.Comparator;

import ordering.StringOrder;

public final class StringSortComparator implements Comparator {

    public StringSortComparator() {
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return StringOrder.compareValues((String) obj, (String) obj2);
    }
}
