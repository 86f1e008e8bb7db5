/*
 * Map base whose view and size methods cast this to MapBuilder, so only MapBuilder subclasses can
 * use them and any other subclass gets ClassCastException. Each call to entrySet, keySet or values
 * builds a new view object over the builder, and size reads the builder's size field directly.
 */
package collections.base;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

import mapbuilder.MapBuilder;
import mapbuilder.MapBuilderEntries;
import mapbuilder.MapBuilderKeys;
import mapbuilder.MapBuilderValues;
import markers.MutableMapMarker;

public abstract class AbstractMapBase<K, V> extends AbstractMap<K, V> implements Map<K, V>, MutableMapMarker {
    @Override // java.util.Map
    public final Set<Map.Entry<K, V>> entrySet() {
        return new MapBuilderEntries((MapBuilder) this);
    }

    @Override // java.util.Map
    public final Set<K> keySet() {
        return new MapBuilderKeys((MapBuilder) this);
    }

    @Override // java.util.Map, java.util.AbstractMap
    public final int size() {
        return ((MapBuilder) this).size;
    }

    @Override // java.util.Map
    public final Collection<V> values() {
        return new MapBuilderValues((MapBuilder) this);
    }
}
