/*
 * Structural equality for object arrays that compares element by element, recursing into nested
 * object arrays and comparing primitive arrays and the values arrays of the ArrayBackedValue types
 * by content. Elements of any other kind fall back to their own equals method.
 */
package collections.base;

import java.util.Arrays;

import arrays.ArrayBackedValue;
import arrays.ArrayBackedValueB;
import arrays.ArrayBackedValueF;
import arrays.ArrayBackedValueK;

public class ArrayEquality extends RangeChecks {
    /**
     * Both arrays must be non-null unless they are the same reference, because the length check
     * reads them; a single null argument throws NullPointerException.
     */
    public static final boolean deepEquals(Object[] objArr, Object[] objArr2) {
        boolean mismatch;
        // The same reference, including two nulls, is equal without scanning.
        if (objArr == objArr2) {
            return true;
        }
        if (objArr.length != objArr2.length) {
            return false;
        }
        int length = objArr.length;
        for (int index = 0; index < length; index++) {
            Object obj = objArr[index];
            Object obj2 = objArr2[index];
            // Elements that are the same reference, or both null, match and need no further check.
            if (obj != obj2) {
                if (obj != null) {
                    if (obj2 == null) {
                        return false;
                    }
                    // Each branch needs both elements to be the same array kind; e.g. {new
                    // int[]{1, 2}} and {new int[]{1, 2}} hold different arrays but match here by
                    // content, while an int[] against a long[] matches no branch and reaches the
                    // equals fallback, which for arrays compares references and so fails.
                    if (obj instanceof Object[] && obj2 instanceof Object[]) {
                        if (!deepEquals((Object[]) obj, (Object[]) obj2)) {
                            return false;
                        }
                    } else if ((obj instanceof byte[]) && (obj2 instanceof byte[])) {
                        if (!Arrays.equals((byte[]) obj, (byte[]) obj2)) {
                            return false;
                        }
                    } else if ((obj instanceof short[]) && (obj2 instanceof short[])) {
                        if (!Arrays.equals((short[]) obj, (short[]) obj2)) {
                            return false;
                        }
                    } else if ((obj instanceof int[]) && (obj2 instanceof int[])) {
                        if (!Arrays.equals((int[]) obj, (int[]) obj2)) {
                            return false;
                        }
                    } else if ((obj instanceof long[]) && (obj2 instanceof long[])) {
                        if (!Arrays.equals((long[]) obj, (long[]) obj2)) {
                            return false;
                        }
                    } else if ((obj instanceof float[]) && (obj2 instanceof float[])) {
                        if (!Arrays.equals((float[]) obj, (float[]) obj2)) {
                            return false;
                        }
                    } else if ((obj instanceof double[]) && (obj2 instanceof double[])) {
                        if (!Arrays.equals((double[]) obj, (double[]) obj2)) {
                            return false;
                        }
                    } else if ((obj instanceof char[]) && (obj2 instanceof char[])) {
                        if (!Arrays.equals((char[]) obj, (char[]) obj2)) {
                            return false;
                        }
                    } else {
                        // The ArrayBackedValue wrappers are matched on their values arrays, not on
                        // the wrapper objects themselves.
                        if ((obj instanceof boolean[]) && (obj2 instanceof boolean[])) {
                            mismatch = !Arrays.equals((boolean[]) obj, (boolean[]) obj2);
                        } else if ((obj instanceof ArrayBackedValue) && (obj2 instanceof ArrayBackedValue)) {
                            mismatch = !Arrays.equals(((ArrayBackedValue) obj).values, ((ArrayBackedValue) obj2).values);
                        } else if ((obj instanceof ArrayBackedValueK) && (obj2 instanceof ArrayBackedValueK)) {
                            mismatch = !Arrays.equals(((ArrayBackedValueK) obj).values, ((ArrayBackedValueK) obj2).values);
                        } else if ((obj instanceof ArrayBackedValueB) && (obj2 instanceof ArrayBackedValueB)) {
                            mismatch = !Arrays.equals(((ArrayBackedValueB) obj).values, ((ArrayBackedValueB) obj2).values);
                        } else if ((obj instanceof ArrayBackedValueF) && (obj2 instanceof ArrayBackedValueF)) {
                            mismatch = !Arrays.equals(((ArrayBackedValueF) obj).values, ((ArrayBackedValueF) obj2).values);
                        } else {
                            // Any other pair, including mixed kinds, is decided by the first
                            // element's equals.
                            mismatch = !obj.equals(obj2);
                        }
                        if (mismatch) {
                            return false;
                        }
                    }
                } else {
                    // Only the first element is null here, since equal references were skipped
                    // above, so the pair differs.
                    return false;
                }
            }
        }
        return true;
    }
}
