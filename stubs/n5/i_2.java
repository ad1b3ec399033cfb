// Stand-in for MPAndroidChart's LineData (obfuscated n5.i_2): the data sets a chart draws.
package n5;

import java.util.Arrays;
import java.util.List;

public class i_2 {
    public final List<j_2> dataSets;

    public i_2(j_2... dataSets) {
        this.dataSets = Arrays.asList(dataSets);
    }
}
