package collections.base;

import java.util.HashMap;
import lh.n_2;

/** Builds a hash map from pairs (first is the key, second the value); a later pair replaces an earlier key. */
public final class r0_2 {
    private r0_2() {
    }

    public static HashMap d(n_2... pairs) {
        HashMap map = new HashMap<>(pairs.length * 2);
        for (n_2 pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
