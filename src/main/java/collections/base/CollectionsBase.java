package collections.base;

/**
 * Empty class with no fields, constructors or methods.
 */
public class CollectionsBase {
}
