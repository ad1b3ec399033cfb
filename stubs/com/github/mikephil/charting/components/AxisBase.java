// Stand-in for MPAndroidChart's AxisBase: the axis settings LineChart reads when drawing.
package com.github.mikephil.charting.components;

/**
 * Unlike MPAndroidChart's AxisBase, this stub has no setAxisMaximum or setDrawAxisLine, so those
 * fields change only through direct writes.
 */
public class AxisBase {
    public boolean enabled = true;
    public int labelCount = 6;
    public boolean forceLabels;
    public boolean drawGridLines = true;
    public boolean drawAxisLine = true;
    public boolean drawLabels = true;
    public boolean customAxisMin;
    public float mAxisMaximum;
    public float mAxisMinimum;
    public float mAxisRange;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }

    public void setLabelCount(int count, boolean force) {
        labelCount = Math.max(2, Math.min(25, count));
        forceLabels = force;
    }

    public void setAxisMinimum(float min) {
        customAxisMin = true;
        mAxisMinimum = min;
        mAxisRange = Math.abs(mAxisMaximum - min);
    }
}
