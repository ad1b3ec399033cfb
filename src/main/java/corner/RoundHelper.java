package corner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Rounds a view's corners and draws its stroke: the view calls beforeDraw before its own drawing
 * (clips to the rounded outline) and afterDraw after it (restores, then strokes the outline).
 * Views built from a layout start with 8dp corners and a 1dp stroke in the stroke colour
 * (transparent until set).
 */
public final class RoundHelper {
    private static final int TOP_LEFT = 0;
    private static final int TOP_RIGHT = 2;
    private static final int BOTTOM_RIGHT = 4;
    private static final int BOTTOM_LEFT = 6;

    private final float[] radii = new float[8];
    private final RectF bounds = new RectF();
    private final Path clipPath = new Path();
    private final Path strokePath = new Path();
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private View view;
    private float strokeWidth;

    public RoundHelper() {
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(0);
    }

    public void init(Context context, AttributeSet attrs, View view) {
        this.view = view;
        float density = context.getResources().getDisplayMetrics().density;
        setCorners(8 * density, TOP_LEFT, TOP_RIGHT, BOTTOM_RIGHT, BOTTOM_LEFT);
        strokeWidth = density;
        strokePaint.setStrokeWidth(strokeWidth);
        // Layouts without a background skip draw(); the outline needs it.
        view.setWillNotDraw(false);
        refresh();
    }

    public void onSizeChanged(int w, int h) {
        bounds.set(0, 0, w, h);
        refresh();
    }

    public void beforeDraw(Canvas canvas) {
        canvas.save();
        if (!clipPath.isEmpty()) {
            canvas.clipPath(clipPath);
        }
    }

    public void afterDraw(Canvas canvas) {
        canvas.restore();
        if (strokeWidth > 0 && !strokePath.isEmpty()) {
            canvas.drawPath(strokePath, strokePaint);
        }
    }

    public void setRadius(float radius) {
        setCorners(radius, TOP_LEFT, TOP_RIGHT, BOTTOM_RIGHT, BOTTOM_LEFT);
    }

    public void setRadiusTopLeft(float radius) {
        setCorners(radius, TOP_LEFT);
    }

    public void setRadiusTopRight(float radius) {
        setCorners(radius, TOP_RIGHT);
    }

    public void setRadiusTop(float radius) {
        setCorners(radius, TOP_LEFT, TOP_RIGHT);
    }

    public void setRadiusBottomRight(float radius) {
        setCorners(radius, BOTTOM_RIGHT);
    }

    public void setRadiusBottomLeft(float radius) {
        setCorners(radius, BOTTOM_LEFT);
    }

    public void setRadiusBottom(float radius) {
        setCorners(radius, BOTTOM_RIGHT, BOTTOM_LEFT);
    }

    public void setRadiusRight(float radius) {
        setCorners(radius, TOP_RIGHT, BOTTOM_RIGHT);
    }

    public void setRadiusLeft(float radius) {
        setCorners(radius, TOP_LEFT, BOTTOM_LEFT);
    }

    public void setStrokeColor(int color) {
        strokePaint.setColor(color);
        invalidate();
    }

    public void setStrokeWidth(float width) {
        strokeWidth = width;
        strokePaint.setStrokeWidth(width);
        refresh();
    }

    private void setCorners(float radius, int... corners) {
        for (int corner : corners) {
            radii[corner] = radius;
            radii[corner + 1] = radius;
        }
        refresh();
    }

    private void refresh() {
        clipPath.reset();
        strokePath.reset();
        if (bounds.width() > 0 && bounds.height() > 0) {
            clipPath.addRoundRect(bounds, radii, Path.Direction.CW);
            float inset = strokeWidth / 2;
            RectF strokeBounds = new RectF(bounds);
            strokeBounds.inset(inset, inset);
            float[] strokeRadii = new float[8];
            for (int i = 0; i < 8; i++) {
                strokeRadii[i] = Math.max(0, radii[i] - inset);
            }
            strokePath.addRoundRect(strokeBounds, strokeRadii, Path.Direction.CW);
        }
        invalidate();
    }

    private void invalidate() {
        if (view != null) {
            view.invalidate();
        }
    }
}
