/*
 * Text view that hands its drawing and size to a RoundHelper: draw wraps the normal drawing in the
 * helper's before and after calls, onSizeChanged passes the new size on, and the setters forward
 * radius and stroke settings.
 */
package com.free.ai.camelvpn.widget.rounds;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import corner.RoundHelper;

/**
 * Text view whose drawing is wrapped by RoundHelper, which also receives the size and the radius
 * and stroke settings.
 */
public final class RoundTextView extends AppCompatTextView {
    /**
     * Field initializers run before the constructor bodies, so the helper exists when init is
     * called.
     */
    public final RoundHelper roundHelper = new RoundHelper();

    @Override
    public final void draw(Canvas canvas) {
        // The order matters: the helper's before and after calls bracket all of the text view's
        // own drawing.
        this.roundHelper.beforeDraw(canvas);
        super.draw(canvas);
        this.roundHelper.afterDraw(canvas);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.roundHelper.onSizeChanged(w, h);
    }

    public RoundTextView(Context context) {
        // Delegates so that init runs in this path as well.
        this(context, null);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.roundHelper.init(context, attrs, this);
    }

    public RoundTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.roundHelper.init(context, attrs, this);
    }

    public void setRadius(float radius) {
        this.roundHelper.setRadius(radius);
    }

    public void setStrokeColor(int color) {
        this.roundHelper.setStrokeColor(color);
    }

    public void setStrokeWidth(float width) {
        this.roundHelper.setStrokeWidth(width);
    }
}
