/*
 * Empty class with no members; ArrayBackedValueD extends it.
 */
package collections.base;

public class ArrayBackedValueC {
}
