package collections.base;

import java.util.Arrays;
import java.util.List;

/** Builds a fixed-size list of the given elements, in their order. */
public final class s_2 {
    private s_2() {
    }

    public static List c(Object... elements) {
        return Arrays.asList(elements);
    }
}
