/*
 * A LinearLayout whose drawing and sizing are wrapped by a RoundHelper, with each radius and
 * stroke setter passing its value straight to that helper. The helper is initialised with the XML
 * attributes in the constructor, receives the size on every onSizeChanged, and surrounds
 * super.draw with beforeDraw and afterDraw. Child layout is left entirely to LinearLayout.
 */
package com.free.ai.camelvpn.widget.rounds;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import kotlin.jvm.internal.Intrinsics;

import corner.RoundHelper;

public final class RoundLinearLayout extends LinearLayout {
    /**
     * One helper per layout; it is given the construction attributes, each size change, both draw
     * hooks and all setter values.
     */
    public final RoundHelper roundHelper = new RoundHelper();

    @Override
    public final void draw(Canvas canvas) {
        // Throws on a null canvas before the helper sees it.
        Intrinsics.checkNotNull(canvas);
        // beforeDraw runs before the layout and its children draw and afterDraw after, so the
        // helper works on the canvas on both sides of all child drawing.
        this.roundHelper.beforeDraw(canvas);
        super.draw(canvas);
        this.roundHelper.afterDraw(canvas);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Placed after super so the helper is told the width and height already applied to the
        // view.
        this.roundHelper.onSizeChanged(w, h);
    }

    public RoundLinearLayout(Context context) {
        this(context, null);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs after super so the view exists; attrs is null when the layout is created with only
        // a context.
        this.roundHelper.init(context, attrs, this);
    }

    public void setRadius(float radius) {
        this.roundHelper.setRadius(radius);
    }

    public void setRadiusTopLeft(float radius) {
        this.roundHelper.setRadiusTopLeft(radius);
    }

    public void setRadiusTopRight(float radius) {
        this.roundHelper.setRadiusTopRight(radius);
    }

    public void setRadiusTop(float radius) {
        this.roundHelper.setRadiusTop(radius);
    }

    public void setRadiusBottomRight(float radius) {
        this.roundHelper.setRadiusBottomRight(radius);
    }

    public void setRadiusBottomLeft(float radius) {
        this.roundHelper.setRadiusBottomLeft(radius);
    }

    public void setRadiusBottom(float radius) {
        this.roundHelper.setRadiusBottom(radius);
    }

    public void setRadiusRight(float radius) {
        this.roundHelper.setRadiusRight(radius);
    }

    public void setRadiusLeft(float radius) {
        this.roundHelper.setRadiusLeft(radius);
    }

    public void setStrokeColor(int color) {
        this.roundHelper.setStrokeColor(color);
    }

    public void setStrokeWidth(float width) {
        this.roundHelper.setStrokeWidth(width);
    }
}
