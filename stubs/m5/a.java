// Stand-in for MPAndroidChart's AxisBase (obfuscated m5.a): the axis settings LineChart reads when drawing.
package m5;

public class a {
    /** enabled */
    public boolean a = true;
    /** label count */
    public int n = 6;
    /** force the label count */
    public boolean o;
    /** draw grid lines */
    public boolean p = true;
    /** draw the axis line */
    public boolean q = true;
    /** draw labels */
    public boolean r = true;
    /** custom axis minimum set */
    public boolean w;
    /** axis maximum */
    public float x;
    /** axis minimum */
    public float y;
    /** axis range */
    public float z;
}
