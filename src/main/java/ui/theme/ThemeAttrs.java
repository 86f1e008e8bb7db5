/*
 * Holds one shared static array of four int attribute ids.
 */
package ui.theme;

public abstract class ThemeAttrs {
    public static final int[] attrs = {2130968808, 2130968809, 2130968810, 2130968811};
}
