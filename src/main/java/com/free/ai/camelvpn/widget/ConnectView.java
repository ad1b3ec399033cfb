/*
 * Draws the connect ring from the public status field. The stroke is a twelfth of the smaller
 * side, e.g. 240 px gives 20 px, with the oval inset by that width. In state 2 each frame moves
 * the 90° arc 12° and asks for another frame 40 ms later, a full turn every 1.2 s, and stops
 * asking once status changes. Setting status does not redraw by itself.
 */
package com.free.ai.camelvpn.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The connect button's ring: grey when idle (0), green when connected (1), and an orange arc that
 * turns while connecting (2).
 */
public final class ConnectView extends View {
    public int status;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float sweepStart;

    public ConnectView(Context context) {
        this(context, null);
    }

    public ConnectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = Math.min(getWidth(), getHeight()) / 12f;
        paint.setStrokeWidth(stroke);
        bounds.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        if (status == 2) {
            paint.setColor(Color.LTGRAY);
            canvas.drawOval(bounds, paint);
            paint.setColor(Color.rgb(255, 152, 0));
            canvas.drawArc(bounds, sweepStart, 90f, false, paint);
            sweepStart = (sweepStart + 12f) % 360f;
            postInvalidateDelayed(40L);
        } else {
            paint.setColor(status == 1 ? Color.rgb(46, 175, 80) : Color.GRAY);
            canvas.drawOval(bounds, paint);
        }
    }
}
