// Stand-in for AudioRecordView (com.visualizer.amplitude), which Maven Central does not serve.
package com.visualizer.amplitude;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

/**
 * Draws one vertical bar per reported amplitude, left to right; once the row is full the oldest
 * bar drops off and the rest shift left. The callers reset it through the fields n, o and p.
 */
public class AudioRecordView extends View {
    private static final float MAX_AMPLITUDE = 32767f;

    /** Width taken by the bars so far. */
    public float n;
    /** Bar heights, oldest first. */
    public final ArrayList<Float> o = new ArrayList<>();
    /** Bar left edges, oldest first. */
    public final ArrayList<Float> p = new ArrayList<>();

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float chunkWidth;
    private final float chunkSpace;

    public AudioRecordView(Context context) {
        this(context, null);
    }

    public AudioRecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        chunkWidth = 2f * density;
        chunkSpace = 1f * density;
        paint.setColor(Color.RED);
        paint.setStrokeWidth(chunkWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    /** Adds a bar for one amplitude reading (0 to 32767, as AudioRecord or MediaRecorder give it). */
    public void update(int amplitude) {
        float maxHeight = getHeight() - getPaddingTop() - getPaddingBottom() - chunkWidth;
        if (maxHeight <= 0) {
            return;
        }
        float step = chunkWidth + chunkSpace;
        while (!p.isEmpty() && n + step > getWidth() - getPaddingLeft() - getPaddingRight()) {
            o.remove(0);
            p.remove(0);
            for (int i = 0; i < p.size(); i++) {
                p.set(i, p.get(i) - step);
            }
            n -= step;
        }
        o.add(Math.max(chunkWidth, maxHeight * Math.min(1f, Math.abs(amplitude) / MAX_AMPLITUDE)));
        p.add(n);
        n += step;
        invalidate();
    }

    public void recreate() {
        n = 0f;
        o.clear();
        p.clear();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < o.size(); i++) {
            float x = getPaddingLeft() + p.get(i) + chunkWidth / 2f;
            float half = o.get(i) / 2f;
            canvas.drawLine(x, centerY - half, x, centerY + half, paint);
        }
    }
}
