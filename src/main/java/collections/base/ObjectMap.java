package collections.base;

import java.util.Map;

import markers.MappedMarker;

/**
 * A Map that also exposes a single value through getValue().
 */
public interface ObjectMap<K, V> extends Map<K, V>, MappedMarker {
    V getValue();
}
