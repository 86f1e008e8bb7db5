package collections.base;

/**
 * Empty class with no members; CollectionSizesD extends it.
 */
public class CollectionSizesC {
}
