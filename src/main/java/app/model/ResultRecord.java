/*
 * Bundles a record's info, item list, details and name into final fields; the constructor stores
 * each argument as given, null included, without checks or copies.
 */
package app.model;

import app.common.ListHolder;

import java.util.Collections;
import java.util.List;

public final class ResultRecord {
    public static final int NO_FLAGS = 0;

    public final List items;
    public final RecordInfo info;
    public final RecordDetails extra;
    public final String name;

    public ResultRecord(RecordInfo info, List items, RecordDetails extra, String name) {
        this.info = info;
        this.items = items;
        this.extra = extra;
        this.name = name;
    }

    static
    {
        ListHolder listHolder = new ListHolder(7);
        Collections.unmodifiableList((List)listHolder.values);
    }
}
