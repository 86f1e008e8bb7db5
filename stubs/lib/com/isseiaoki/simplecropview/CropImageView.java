// Stand-in for SimpleCropView (com.isseiaoki:simplecropview), which Maven Central does not serve.
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * Shows a bitmap fitted to the view with a crop frame on top. The frame is the largest centred
 * rectangle of the mode's aspect inside the image; dragging moves it, and getCroppedBitmap cuts it out.
 */
public class CropImageView extends ImageView {
    public enum CropMode {
        FIT_IMAGE(0, 0), FREE(0, 0), SQUARE(1, 1), CIRCLE(1, 1), RATIO_4_3(4, 3), RATIO_3_4(3, 4),
        RATIO_16_9(16, 9), RATIO_9_16(9, 16);

        final int ratioX;
        final int ratioY;

        CropMode(int ratioX, int ratioY) {
            this.ratioX = ratioX;
            this.ratioY = ratioY;
        }
    }

    private final Matrix imageMatrix = new Matrix();
    private final RectF imageRect = new RectF();
    private final RectF frame = new RectF();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint overlayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path overlay = new Path();
    private CropMode cropMode = CropMode.SQUARE;
    private float scale = 1f;
    private float lastX;
    private float lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(2f * getResources().getDisplayMetrics().density);
        overlayPaint.setColor(0xBB000000);
        overlay.setFillType(Path.FillType.EVEN_ODD);
    }

    public void setCropMode(CropMode mode) {
        cropMode = mode;
        layoutFrame();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // The ImageView constructor can set a drawable before this class's fields exist.
        if (frame != null) {
            layoutFrame();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutFrame();
    }

    private Bitmap getBitmap() {
        Drawable drawable = getDrawable();
        return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
    }

    private void layoutFrame() {
        Bitmap bitmap = getBitmap();
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        if (bitmap == null || w <= 0 || h <= 0) {
            frame.setEmpty();
            invalidate();
            return;
        }
        scale = Math.min(w / bitmap.getWidth(), h / bitmap.getHeight());
        float left = getPaddingLeft() + (w - bitmap.getWidth() * scale) / 2f;
        float top = getPaddingTop() + (h - bitmap.getHeight() * scale) / 2f;
        imageMatrix.setScale(scale, scale);
        imageMatrix.postTranslate(left, top);
        setImageMatrix(imageMatrix);
        imageRect.set(left, top, left + bitmap.getWidth() * scale, top + bitmap.getHeight() * scale);
        // FREE takes the image's own aspect here, just as FIT_IMAGE does, and the frame keeps that
        // shape because nothing in this stub resizes it; in SimpleCropView, FREE lets the user
        // drag the frame into any shape.
        float ratio = cropMode.ratioX == 0 ? imageRect.width() / imageRect.height() : (float) cropMode.ratioX / cropMode.ratioY;
        float frameW = Math.min(imageRect.width(), imageRect.height() * ratio);
        float frameH = frameW / ratio;
        frame.set(imageRect.centerX() - frameW / 2f, imageRect.centerY() - frameH / 2f,
                imageRect.centerX() + frameW / 2f, imageRect.centerY() + frameH / 2f);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (frame.isEmpty()) {
            return;
        }
        overlay.reset();
        overlay.addRect(imageRect, Path.Direction.CW);
        if (cropMode == CropMode.CIRCLE) {
            overlay.addOval(frame, Path.Direction.CW);
        } else {
            overlay.addRect(frame, Path.Direction.CW);
        }
        canvas.drawPath(overlay, overlayPaint);
        if (cropMode == CropMode.CIRCLE) {
            canvas.drawOval(frame, framePaint);
        }
        canvas.drawRect(frame, framePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (frame.isEmpty()) {
            return super.onTouchEvent(event);
        }
        // In this stub any drag on the view moves the frame, even one that starts outside it, and
        // the frame keeps its size; SimpleCropView moves the frame only for drags that start
        // inside it and resizes it from its corner handles.
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dx = Math.max(imageRect.left - frame.left, Math.min(imageRect.right - frame.right, event.getX() - lastX));
            float dy = Math.max(imageRect.top - frame.top, Math.min(imageRect.bottom - frame.bottom, event.getY() - lastY));
            frame.offset(dx, dy);
            invalidate();
        }
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }

    /** The part of the shown bitmap under the frame, at the bitmap's own resolution; round in CIRCLE mode. */
    public Bitmap getCroppedBitmap() {
        Bitmap bitmap = getBitmap();
        if (bitmap == null || frame.isEmpty()) {
            return null;
        }
        int x = Math.max(0, Math.round((frame.left - imageRect.left) / scale));
        int y = Math.max(0, Math.round((frame.top - imageRect.top) / scale));
        int w = Math.max(1, Math.min(bitmap.getWidth() - x, Math.round(frame.width() / scale)));
        int h = Math.max(1, Math.min(bitmap.getHeight() - y, Math.round(frame.height() / scale)));
        Bitmap cropped = Bitmap.createBitmap(bitmap, x, y, w, h);
        if (cropMode != CropMode.CIRCLE) {
            return cropped;
        }
        Bitmap round = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(round);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        canvas.drawOval(new RectF(0, 0, w, h), paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(cropped, 0, 0, paint);
        return round;
    }
}
