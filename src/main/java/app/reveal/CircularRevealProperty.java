/*
 * Exposes a widget's reveal circle as an animatable Property named circularReveal so an animator
 * can drive it. get and set forward to the widget's getRevealInfo and setRevealInfo, and the
 * shared CIRCULAR_REVEAL instance holds no state, so one instance serves every widget.
 */
package app.reveal;

import android.util.Property;

import androidx.annotation.NonNull;
import com.google.android.material.circularreveal.CircularRevealWidget.RevealInfo;

public final class CircularRevealProperty extends Property<CircularRevealWidget, RevealInfo> {

    public static final CircularRevealProperty CIRCULAR_REVEAL = new CircularRevealProperty(RevealInfo.class, "circularReveal");

    public CircularRevealProperty(Class<RevealInfo> type, String name) {
        super(type, name);
    }

    @Override
    public RevealInfo get(@NonNull CircularRevealWidget object) {
        return object.getRevealInfo();
    }

    @Override
    public void set(@NonNull CircularRevealWidget object, RevealInfo value) {
        object.setRevealInfo(value);
    }
}
