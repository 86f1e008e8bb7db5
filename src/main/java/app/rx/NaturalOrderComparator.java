/*
 * Singleton comparator that delegates to the first argument's compareTo.
 */
package app.rx;

import java.util.Comparator;

public enum NaturalOrderComparator implements Comparator<Object> {

    INSTANCE;


    public final int compare(Object a, Object b) {
        // Throws ClassCastException if a is not Comparable, and NullPointerException if a is null.
        return ((Comparable) a).compareTo(b);
    }

}
