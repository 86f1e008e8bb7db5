/*
 * Builds derived color state lists from an existing ColorStateList, doubling the alpha of each
 * color it picks (capped at 255). createSelectorColors calls resolveStateColor three times, each
 * with a different lookup state set, and packs the results into a new three-entry list.
 * ensureVisibleColor swaps a null list for a single transparent color. The public static state
 * arrays serve as both entry specs and lookup keys.
 */
package app.colorstate;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.StateSet;

import androidx.core.graphics.ColorUtils;

public abstract class ColorStateUtils {

    public static final int[] statePressed = {
        android.R.attr.state_pressed
    };
    public static final int[] stateFocused = {
        android.R.attr.state_focused
    };
    public static final int[] selectedPressed = {
        android.R.attr.state_selected, android.R.attr.state_pressed
    };
    public static final int[] stateSelected = {
        android.R.attr.state_selected
    };
    public static final int[] enabledPressed = {
        android.R.attr.state_enabled, android.R.attr.state_pressed
    };

    /**
     * Entries are matched in order, so selected beats focused, and StateSet.NOTHING last matches
     * any state as the fallback. The selected entry takes the source's selected+pressed color, and
     * the fallback takes its pressed color.
     */
    public static ColorStateList createSelectorColors(ColorStateList colorStateList) {
        int states[][] = new int[3][];
        int colors[] = new int[3];
        states[0] = stateSelected;
        colors[0] = resolveStateColor(colorStateList, selectedPressed);
        states[1] = stateFocused;
        colors[1] = resolveStateColor(colorStateList, stateFocused);
        states[2] = StateSet.NOTHING;
        colors[2] = resolveStateColor(colorStateList, statePressed);
        return new ColorStateList(states, colors);
    }

    public static int resolveStateColor(ColorStateList colorStateList, int states[]) {
        int i;
        if (colorStateList != null)
            i = colorStateList.getColorForState(states, colorStateList.getDefaultColor());
        else
            i = 0;
        // Example: a source alpha of 64 becomes 128, while 144 doubles to 288 and is capped at
        // 255. A null list yields 0, which stays fully transparent.
        return ColorUtils.setAlphaComponent(i, Math.min(2 * Color.alpha(i), 255));
    }

    /**
     * A null list becomes a list of the single color 0 (transparent); any other list is returned
     * as given.
     */
    public static ColorStateList ensureVisibleColor(ColorStateList colorStateList) {
        if (colorStateList != null) {
            if (Build.VERSION.SDK_INT <= 27 && Color.alpha(colorStateList.getDefaultColor()) == 0) {
                Color.alpha(colorStateList.getColorForState(enabledPressed, 0));
            }
            return colorStateList;
        } else {
            return ColorStateList.valueOf(0);
        }
    }
}
