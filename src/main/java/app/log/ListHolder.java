/*
 * Keeps one static list shared across the process; it starts null.
 */
package app.log;

import java.util.List;

public abstract class ListHolder {
    public static List entries;
}
