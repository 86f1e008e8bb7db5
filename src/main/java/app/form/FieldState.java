/*
 * Pairs one check-box binding with its selected flag; both start as null and false.
 */
package app.form;

import app.binding.LayoutCheckBoxGameBinding;

public final class FieldState {

    public LayoutCheckBoxGameBinding item;
    public boolean selected;
}
