/*
 * Comparator with two modes fixed at construction. Mode 0 compares ServiceGroup values with the
 * delegate first. On a tie, it orders by priority, highest first, because the arguments to
 * compareValues are swapped: priorities 5 and 2 put the 5 first. Any other mode treats both values
 * as Map.Entry and compares only their keys with the delegate, throwing NullPointerException if
 * either entry is null.
 */
package com.free.ai.camelvpn.ui.fragment;

import com.free.ai.camelvpn.beans.ServiceGroup;

import java.util.Comparator;
import java.util.Map;
import java.util.Objects;

import util.Comparisons;

public final class PriorityComparator implements Comparator {

    public final int mode;
    public final Comparator delegate;

    public PriorityComparator(Comparator delegate, int mode) {
        this.mode = mode;
        this.delegate = delegate;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        switch (mode) {
            case 0:
                int result = delegate.compare(o1, o2);
                if (result != 0) {
                    return result;
                } else {
                    ServiceGroup v1 = (ServiceGroup) o1;
                    ServiceGroup v2 = (ServiceGroup) o2;

                    return Comparisons.compareValues(Integer.valueOf(v2.getPriority()), Integer.valueOf(v1.getPriority()));
                }
            default:
                Map.Entry entry1 = (Map.Entry) o1;
                Map.Entry entry2 = (Map.Entry) o2;
                Objects.requireNonNull(entry1);
                Objects.requireNonNull(entry2);

                return this.delegate.compare(entry1.getKey(), entry2.getKey());
        }
    }
}
