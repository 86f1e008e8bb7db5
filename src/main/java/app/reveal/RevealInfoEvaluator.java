package app.reveal;

import android.animation.TypeEvaluator;

import app.callback3.DeviceChecks;

/**
 * Every call returns the same result object, and INSTANCE is shared, so a caller must copy the
 * values before the next evaluate.
 */
public class RevealInfoEvaluator implements TypeEvaluator<RevealInfo> {

    public static final RevealInfoEvaluator INSTANCE = new RevealInfoEvaluator();
    public final RevealInfo result;

    public RevealInfoEvaluator() {
        result = new RevealInfo();
    }

    @Override
    public final RevealInfo evaluate(float fraction,
                                     RevealInfo startValue,
                                     RevealInfo endValue) {
        var centerX = DeviceChecks.lerp(startValue.centerX, endValue.centerX, fraction);
        var centerY = DeviceChecks.lerp(startValue.centerY, endValue.centerY, fraction);
        var radius = DeviceChecks.lerp(startValue.radius, endValue.radius, fraction);
        result.centerX = centerX;
        result.centerY = centerY;
        result.radius = radius;
        return result;
    }
}
