// Stand-in for MPAndroidChart's LineDataSet (obfuscated n5.j_2): the points of one line and how to draw them.
package n5;

import android.graphics.Color;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;

public class j_2 {
    public final List<Entry> entries;
    /** drawing mode */
    public LineDataSet.Mode B = LineDataSet.Mode.LINEAR;
    /** fill the area under the line */
    public boolean A;
    /** fill colour */
    public int x = Color.rgb(140, 234, 255);
    /** draw the values at the points */
    public boolean j = true;
    public int color = Color.rgb(140, 234, 255);

    public j_2(List<Entry> entries) {
        this.entries = entries != null ? entries : new ArrayList<>();
    }
}
