/*
 * Interpolates center and radius linearly between two reveal circles for animations.
 */
package app.reveal;

import android.animation.TypeEvaluator;

import com.google.android.material.math.MathUtils;
import com.google.android.material.circularreveal.CircularRevealWidget.RevealInfo;

public class RevealInfoEvaluator implements TypeEvaluator<RevealInfo> {

    public static final RevealInfoEvaluator INSTANCE = new RevealInfoEvaluator();
    /**
     * A single result object is overwritten on every evaluate and shared through INSTANCE, so
     * callers must copy it before keeping it.
     */
    public final RevealInfo result;

    public RevealInfoEvaluator() {
        result = new RevealInfo(0f, 0f, 0f);
    }

    @Override
    public final RevealInfo evaluate(float fraction,
                                     RevealInfo startValue,
                                     RevealInfo endValue) {
        var centerX = MathUtils.lerp(startValue.centerX, endValue.centerX, fraction);
        var centerY = MathUtils.lerp(startValue.centerY, endValue.centerY, fraction);
        // lerp gives start plus fraction times (end minus start); e.g. a radius from 0 to 100 at
        // fraction 0.25 yields 25.
        var radius = MathUtils.lerp(startValue.radius, endValue.radius, fraction);
        result.centerX = centerX;
        result.centerY = centerY;
        result.radius = radius;
        return result;
    }
}
