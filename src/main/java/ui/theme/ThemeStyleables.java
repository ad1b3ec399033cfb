/*
 * Holds five public static int arrays that are built once, when the class loads. The class is
 * abstract and declares nothing else.
 */
package ui.theme;

public abstract class ThemeStyleables {
    public static final int[] attrsElevation;
    public static final int[] attrsOverlay;
    public static final int[] attrsPalette;
    public static final int[] attrsShape;
    public static final int[] attrsTypography;

    static {
        attrsPalette = new int[]{16843173, 16843551, 16844359, 2130968625, 2130969207};
        attrsShape = new int[]{2130969097, 2130969098, 2130969099, 2130969100, 2130969101, 2130969102, 2130969103};
        attrsTypography = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969095, 2130969104, 2130969105, 2130969106, 2130969948};
        attrsElevation = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        // attrsOverlay shares its first value with attrsPalette, but the two are separate array
        // instances, so writing to an element of one leaves the other unchanged.
        attrsOverlay = new int[]{16843173, 16844052};
    }

}
