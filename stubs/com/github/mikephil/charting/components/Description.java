// Stand-in for MPAndroidChart's Description: the chart's corner text (obfuscated field a: enabled).
package com.github.mikephil.charting.components;

public class Description {
    public boolean a = true;
    public String text = "";
}
