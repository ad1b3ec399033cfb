/*
 * Pairs a title with a list of entries in final fields, and the list reference is stored exactly
 * as passed, so the caller still shares it.
 */
package app.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NamedList {

    public static final int DEFAULT_COUNT = 0;

    public final String title;
    public final List entries;

    static
    {
        ArrayList easylist = new ArrayList();
        Collections.unmodifiableList((List)easylist);
    }

    public NamedList(String title, List entries) {
        this.title = title;
        this.entries = entries;
    }
}
