package com.bratelin.views.audio;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Playback bar drawn as a row of waveform bars. Bars left of the progress point use the played
 * colour and the rest the unplayed colour.
 */
public class WaveformSeekBar extends View {
    private static final int PLAYED_COLOR = 0xFF2196F3;
    private static final int UNPLAYED_COLOR = 0xFFBDBDBD;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float barWidth;
    private final float barGap;
    private int[] waveform = new int[0];
    private int maxSample = 1;
    private float progress;
    private float heightFraction = 1f;
    private ValueAnimator animator;

    public WaveformSeekBar(Context context) {
        this(context, null);
    }

    public WaveformSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        barWidth = 3f * density;
        barGap = 2f * density;
        paint.setStrokeWidth(barWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * Bar heights relative to the largest sample. With animate the bars grow from the centre line
     * over 300 ms.
     */
    public void setWaveform(int[] samples, boolean animate) {
        waveform = samples == null ? new int[0] : samples.clone();
        maxSample = 1;
        for (int sample : waveform) {
            maxSample = Math.max(maxSample, Math.abs(sample));
        }
        if (animator != null) {
            animator.cancel();
        }
        if (animate) {
            animator = ValueAnimator.ofFloat(0f, 1f).setDuration(300);
            animator.addUpdateListener(a -> {
                heightFraction = (float) a.getAnimatedValue();
                invalidate();
            });
            animator.start();
        } else {
            heightFraction = 1f;
            invalidate();
        }
    }

    /**
     * Takes the played part as a percentage of the whole: 25 is a quarter, 100 a finished track.
     * Values are clamped to 0..100.
     */
    public void setProgressInPercentage(float percent) {
        progress = Math.max(0f, Math.min(1f, percent / 100f));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float width = getWidth() - left - getPaddingRight();
        float maxHeight = getHeight() - getPaddingTop() - getPaddingBottom() - barWidth;
        if (waveform.length == 0 || width <= 0 || maxHeight <= 0) {
            return;
        }
        int bars = Math.max(1, (int) ((width + barGap) / (barWidth + barGap)));
        float step = width / bars;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float playedX = left + width * progress;
        for (int i = 0; i < bars; i++) {
            // Each bar shows the sample at its share of the waveform, so any sample count fills the width.
            int sample = Math.abs(waveform[(int) ((long) i * waveform.length / bars)]);
            float half = Math.max(barWidth / 2f, maxHeight * heightFraction * sample / maxSample) / 2f;
            float x = left + step * i + step / 2f;
            paint.setColor(x <= playedX ? PLAYED_COLOR : UNPLAYED_COLOR);
            canvas.drawLine(x, centerY - half, x, centerY + half, paint);
        }
    }
}
