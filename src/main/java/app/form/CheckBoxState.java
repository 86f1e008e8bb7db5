/*
 * Mutable holder for two check-box layout bindings and four flags, plus a static helper that draws
 * a box as checked or unchecked. All fields are public and unguarded, so callers read and write
 * them directly.
 */
package app.form;

import androidx.appcompat.widget.AppCompatImageView;

import com.papa888.R;

import app.binding.LayoutCheckBoxGameBinding;

public final class CheckBoxState {

    public LayoutCheckBoxGameBinding primary;
    public LayoutCheckBoxGameBinding secondary;

    public boolean checked;
    public boolean locked;
    public boolean visible;
    public boolean enabled;

    /**
     * The odd accessor returns primary and the even accessor returns secondary.
     */
    public LayoutCheckBoxGameBinding getBindingOdd() { return primary; }

    public LayoutCheckBoxGameBinding getBindingEven() { return secondary; }

    /**
     * Chooses the selected or the default drawable; it changes only the image and leaves every
     * flag above untouched.
     */
    public static void setCheckBoxImage(AppCompatImageView imgBox, boolean isChecked) {
        if (isChecked) {
            imgBox.setImageResource(R.drawable.ic_check_box_select);
        } else {
            imgBox.setImageResource(R.drawable.ic_check_box_default);
        }
    }
}
