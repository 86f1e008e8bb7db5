/*
 * Empty subclass of ArrayBackedValueC that adds no members.
 */
package collections.base;

public class ArrayBackedValueD extends ArrayBackedValueC {
}
