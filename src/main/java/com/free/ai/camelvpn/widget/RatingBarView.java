/*
 * Draws five stars and sets rating from where a touch is released. A tap at x on a width w gives
 * x·5/w + 1, clamped to 5; on w = 500, x = 230 gives 2 + 1 = 3, and x = w would give 6, clamped to
 * 5.
 */
package com.free.ai.camelvpn.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.listeners.RatingListener;

/**
 * Five stars the user taps; rating is the number of the tapped star (0 before any tap), and each tap
 * is handed to the listener.
 */
public final class RatingBarView extends View {
    private static final int STARS = 5;
    public int rating;
    public Object tag;
    public RatingListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();

    public RatingBarView(Context context) {
        this(context, null);
    }

    public RatingBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRatingListener(RatingListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the release counts; returning true for every event is what lets ACTION_UP reach
        // this view.
        if (event.getAction() == MotionEvent.ACTION_UP && getWidth() > 0) {
            rating = Math.min(STARS, (int) (event.getX() * STARS / getWidth()) + 1);
            invalidate();
            if (listener != null) {
                listener.onRatingChanged(this);
            }
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each star gets a square cell of width/5 or the height, whichever is smaller, drawn from
        // the left edge.
        float size = Math.min(getWidth() / (float) STARS, getHeight());
        for (int i = 0; i < STARS; i++) {
            float cx = size * i + size / 2, cy = getHeight() / 2f, r = size * 0.45f;
            star.reset();
            // Ten points 36° apart starting at the top (-90°), alternating the outer radius and
            // 0.4 of it, trace one five-pointed star.
            for (int p = 0; p < 10; p++) {
                double angle = Math.PI / 5 * p - Math.PI / 2;
                float radius = p % 2 == 0 ? r : r * 0.4f;
                float x = cx + (float) (Math.cos(angle) * radius), y = cy + (float) (Math.sin(angle) * radius);
                if (p == 0) {
                    star.moveTo(x, y);
                } else {
                    star.lineTo(x, y);
                }
            }
            star.close();
            // The first rating stars are filled; with rating 0 all stay grey.
            paint.setColor(i < rating ? Color.rgb(255, 193, 7) : Color.LTGRAY);
            canvas.drawPath(star, paint);
        }
    }
}
