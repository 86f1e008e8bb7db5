package app.path

import android.graphics.Path

abstract class ConicPath(
    path: Path,
    conicEvaluation: ConicEvaluation = ConicEvaluation.AsQuadratics,
    tolerance: Float = 0.25f,
) {
    companion object {
        // Native support library is loaded once, when the class is first used
        init {
            // A missing library makes loadLibrary throw UnsatisfiedLinkError during class
            // initialization.
            System.loadLibrary("androidx.graphics.path")
        }
    }
}
