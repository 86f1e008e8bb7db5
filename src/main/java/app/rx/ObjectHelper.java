/*
 * Static checks used by the stream classes here: a null-tolerant equality test, and guards that
 * throw for null or non-positive arguments. It also holds shared constant instances that are built
 * once at class load. MappingFunction and MaterializingEmitter use requireNonNull to fail with a
 * descriptive message.
 */
package app.rx;

import ch.r_2;

public abstract class ObjectHelper {
    /**
     * Each constant is created once when the class initializes and is shared by every user.
     */
    public static final p4.c_2 CONST_FACTORY_A = new p4.c_2(10);
    public static final r_2 CONST_PREDICATE_B = new r_2(2);
    public static final p4.c_2 CONST_FACTORY_C = new p4.c_2(7);
    public static final p4.c_2 CONST_FACTORY_D = new p4.c_2(8);
    public static final p4.c_2 CONST_FACTORY_E = new p4.c_2(11);
    public static final p4.c_2 CONST_FACTORY_F = new p4.c_2(12);
    public static final p4.c_2 CONST_FACTORY_G = new p4.c_2(9);
    public static final ih.b_2 CONST_FACTORY_H = new ih.b_2(4);
    public static final androidx.viewpager2.widget.a_2 CONST_FACTORY_I = new androidx.viewpager2.widget.a_2(6);
    public static final p4.c_2 CONST_FACTORY_J = new p4.c_2(13);

    public static boolean objectsEqual(Object a, Object b) {
        // The identity check comes first, so two nulls are equal; a null first argument is never
        // equal to a non-null second.
        return a == b || (a != null && a.equals(b));
    }

    public static void requireNonNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    /**
     * Zero is rejected. For example, requirePositive(0, "bufferSize") throws with the message
     * "bufferSize > 0 required but it was 0".
     */
    public static void requirePositive(int value, String paramName) {
        if (value <= 0) {
            throw new IllegalArgumentException(paramName + " > 0 required but it was " + value);
        }
    }

    /**
     * The same rule applies to long values, so counts beyond the int range can be checked without
     * overflow.
     */
    public static void requirePositiveLong(long value, String paramName) {
        if (value <= 0L) {
            throw new IllegalArgumentException(paramName + " > 0 required but it was " + value);
        }
    }
}
