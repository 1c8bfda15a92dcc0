// Stand-in for com.ortiz.touchview.TouchImageView (not the real library, which no registry here
// serves): an image view that fits its image, zooms it with two fingers (1x to 4x), pans it with one
// finger while zoomed, and reports the zoom through getCurrentZoom().
package com.ortiz.touchview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

public class TouchImageView extends AppCompatImageView {
    private static final float MAX_ZOOM = 4f;

    /** Zoom and pan applied on top of the fitted image, in view coordinates. */
    private final Matrix zoomMatrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private float currentZoom = 1f;
    private float lastX;
    private float lastY;

    /**
     * Only the XML constructor; the library also offers one taking just a Context.
     */
    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float zoom = Math.max(1f, Math.min(MAX_ZOOM, currentZoom * detector.getScaleFactor()));
                float factor = zoom / currentZoom;
                currentZoom = zoom;
                zoomMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                updateImageMatrix();
                return true;
            }
        });
    }

    public float getCurrentZoom() {
        return currentZoom;
    }

    /** A new image starts unzoomed. */
    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (scaleDetector != null) {
            currentZoom = 1f;
            zoomMatrix.reset();
            updateImageMatrix();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateImageMatrix();
    }

    /**
     * Handles pinching and one-finger panning only; the library's view also zooms on a double tap
     * and flings.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() == 1 && !scaleDetector.isInProgress() && currentZoom > 1f) {
                    zoomMatrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    updateImageMatrix();
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Keep panning from the finger that stays down.
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(remaining);
                lastY = event.getY(remaining);
                break;
            default:
                break;
        }
        return true;
    }

    /** Fits the image into the view (centred), then applies the zoom, kept so the view stays covered. */
    private void updateImageMatrix() {
        int width = getWidth();
        int height = getHeight();
        // Pan only as far as the zoomed view area reaches: the translation stays within [size - zoom * size, 0].
        float[] values = new float[9];
        zoomMatrix.getValues(values);
        float dx = Math.min(0f, Math.max(width - currentZoom * width, values[Matrix.MTRANS_X])) - values[Matrix.MTRANS_X];
        float dy = Math.min(0f, Math.max(height - currentZoom * height, values[Matrix.MTRANS_Y])) - values[Matrix.MTRANS_Y];
        zoomMatrix.postTranslate(dx, dy);

        Drawable drawable = getDrawable();
        Matrix matrix = new Matrix();
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            matrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                    new RectF(0, 0, width, height), Matrix.ScaleToFit.CENTER);
        }
        matrix.postConcat(zoomMatrix);
        setImageMatrix(matrix);
    }
}
