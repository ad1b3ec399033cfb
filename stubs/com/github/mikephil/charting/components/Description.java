// Stand-in for MPAndroidChart's Description: the chart's corner text.
package com.github.mikephil.charting.components;

public class Description {
    public boolean enabled = true;
    public String text = "";

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
