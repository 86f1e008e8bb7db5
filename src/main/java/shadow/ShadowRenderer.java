/*
 * Holds the paints and colours for drawing a shadow in a single base colour, at three alpha
 * levels.
 */
package shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public class ShadowRenderer {

  /**
   * Static arrays shared by all instances, sized for the three spot and four ambient gradient
   * stops given in the position arrays.
   */
  public static final int[] spotColors = new int[3];
  public static final float[] spotPositions = {0.0F, 0.5F, 1.0F};
  public static final int[] ambientColors = new int[4];
  public static final float[] ambientPositions = {0.0F, 0.0F, 0.5F, 1.0F};
  public final Path path = new Path();
  public final Paint clearPaint = new Paint();
  public final Paint fillPaint = new Paint();
  public final Paint cornerPaint;
  public final Paint edgePaint;
  public int shadowColor;
  public int penumbraColor;
  public int umbraColor;

  // Derives the shadow shades from one colour at alpha 68, 20 and 0.
  public final void setShadowColor(int color) {
    shadowColor = ColorUtils.setAlphaComponent(color, 68);
    penumbraColor = ColorUtils.setAlphaComponent(color, 20);
    umbraColor = ColorUtils.setAlphaComponent(color, 0);
    // Only fillPaint takes a colour here; the corner and edge paints are left as they are.
    fillPaint.setColor(shadowColor);
  }


  public ShadowRenderer() {
    this(Color.BLACK);
  }

  public ShadowRenderer(int shadowColor) {
    // Runs before cornerPaint and edgePaint are assigned, which works because setShadowColor
    // touches only fillPaint and the colour fields.
    setShadowColor(shadowColor);
    clearPaint.setColor(Color.TRANSPARENT);
    cornerPaint = new Paint(Paint.DITHER_FLAG);
    cornerPaint.setStyle(Paint.Style.FILL);
    // The Paint copy constructor gives edgePaint the same dither flag and fill style as
    // cornerPaint.
    edgePaint = new Paint(cornerPaint);
  }
}
