// Stand-in for MPAndroidChart's LineDataSet: the points of one line and how to draw them (no legend, so the
// label is not kept).
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet {
    public final List<Entry> entries;
    public Mode mode = Mode.LINEAR;
    public boolean drawFilled;
    public int fillColor = Color.rgb(140, 234, 255);
    public boolean drawValues = true;
    public int color = Color.rgb(140, 234, 255);

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries != null ? entries : new ArrayList<>();
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setDrawFilled(boolean filled) {
        drawFilled = filled;
    }

    public void setFillColor(int color) {
        fillColor = color;
    }

    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    public enum Mode {
        LINEAR, CUBIC_BEZIER
    }
}
