// Stand-in for MPAndroidChart's LineDataSet name; the app builds its data sets under the obfuscated n5.j_2 and uses this name only for the drawing mode.
package com.github.mikephil.charting.data;

public class LineDataSet {
    public enum Mode {
        LINEAR, CUBIC_BEZIER
    }
}
