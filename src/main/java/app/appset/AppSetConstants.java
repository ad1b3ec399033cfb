/*
 * Holds DEFAULT_FLAG, which the static initializer sets to 0.
 */
package app.appset;

public abstract class AppSetConstants {
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
        AppSetConstants.class.getClassLoader();
    }
}
