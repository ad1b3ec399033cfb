/*
 * Provides one static instance and one shared raw ArrayList, both created when the class loads.
 */
package app.log;

import java.util.ArrayList;

public final class Registry {
    public static final Registry instance = new Registry();
    public static final ArrayList entries = new ArrayList();
}
