/*
 * Map that also exposes a single value through getValue.
 */
package collections.base;

import java.util.Map;


public interface ObjectMap<K, V> extends Map<K, V> {
    V getValue();
}
