/*
 * Public mutable form flags plus three check-box binding slots; every field starts false or null
 * until a caller sets it.
 */
package app.form;

import app.binding.LayoutCheckBoxGameBinding;

public final class FormState {

    public boolean visible;
    public boolean enabled;
    public boolean loading;
    public LayoutCheckBoxGameBinding previous;
    public LayoutCheckBoxGameBinding current;
    public LayoutCheckBoxGameBinding pending;
}
