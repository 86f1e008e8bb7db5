package collections.base;

import java.util.Arrays;
import java.util.List;

/** Builds a fixed-size list of the given elements, in their order. */
public final class w_2 {
    private w_2() {
    }

    public static List d(Object... elements) {
        return Arrays.asList(elements);
    }
}
