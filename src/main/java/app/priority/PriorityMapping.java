/*
 * Maps datatransport Priority constants to small ints and back: DEFAULT is 0, VERY_LOW is 1,
 * HIGHEST is 2. The static block fills valueByPriority first and then builds priorityByValue from
 * it, so both directions stay in step. Unmapped input throws in both directions.
 */
package app.priority;

import android.util.SparseArray;


import java.util.HashMap;
import java.util.Iterator;

import com.google.android.datatransport.Priority;

public final class PriorityMapping {

    public static final HashMap valueByPriority;
    public static final SparseArray priorityByValue;

    /**
     * Throws IllegalStateException when the priority has no entry, for example a Priority constant
     * not among the three mapped.
     */
    public static int toValue(Priority priority) {
        Integer value = (Integer) valueByPriority.get(priority);
        if (value == null)
            throw new IllegalStateException((new StringBuilder()).append("PriorityMapping is missing known Priority value ").append(priority).toString());
        else
            return value;
    }

    /**
     * Example: fromValue(2) returns HIGHEST, while fromValue(3) or fromValue(-1) finds nothing and
     * throws IllegalArgumentException.
     */
    public static Priority fromValue(int value) {
        Priority priority = (Priority) priorityByValue.get(value);
        if (priority == null)
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        else
            return priority;
    }

    static {
        valueByPriority = new HashMap();
        valueByPriority.put(Priority.DEFAULT, Integer.valueOf(0));
        valueByPriority.put(Priority.VERY_LOW, Integer.valueOf(1));
        valueByPriority.put(Priority.HIGHEST, Integer.valueOf(2));
        priorityByValue = new SparseArray();
        // Reverse lookup from the numeric value back to its priority
        Priority priority;
        // HashMap yields keys in no set order, so values may be appended out of sequence;
        // SparseArray.append then falls back to a sorted insert, keeping lookups correct.
        for (Iterator iterator = valueByPriority.keySet().iterator(); iterator.hasNext(); priorityByValue.append(((Integer) valueByPriority.get(priority)).intValue(), priority))
            priority = (Priority) iterator.next();

    }
}
