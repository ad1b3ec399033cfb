// Stand-in for MPAndroidChart's XAxis: an axis with a position (obfuscated field C).
package com.github.mikephil.charting.components;

public class XAxis extends m5.a {
    public XAxisPosition C = XAxisPosition.TOP;

    public enum XAxisPosition {
        TOP, BOTTOM
    }
}
