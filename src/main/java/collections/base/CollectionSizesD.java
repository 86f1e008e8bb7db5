package collections.base;

/**
 * Empty subclass of CollectionSizesC that adds no members.
 */
public class CollectionSizesD extends CollectionSizesC {
}
