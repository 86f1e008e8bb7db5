/*
 * Exposes a widget's scrim color as an Integer Property named circularRevealScrimColor so an
 * animator can change it; get boxes the int color and set unboxes it.
 */
package app.reveal;

import android.util.Property;

import androidx.annotation.NonNull;

public final class ScrimColorProperty extends Property<CircularRevealWidget, Integer> {

    public static final ScrimColorProperty SCRIM_COLOR = new ScrimColorProperty(Integer.class, "circularRevealScrimColor");

    public ScrimColorProperty(Class<Integer> type, String name) {
        super(type, name);
    }

    @NonNull
    @Override
    public Integer get(CircularRevealWidget object) {
        return object.getCircularRevealScrimColor();
    }

    @Override
    public void set(CircularRevealWidget object, @NonNull Integer value) {
        // Unboxing a null value here would throw NullPointerException, so the value passed in must
        // be non-null.
        object.setCircularRevealScrimColor(value);
    }
}
