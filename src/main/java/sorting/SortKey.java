package sorting;

import com.free.ai.camelvpn.beans.ServiceGroup;

import java.util.Comparator;

import util.Comparisons;

/**
 * The server list's sort keys, merged into one class by the build: kind 3 orders groups by
 * VIPOnly, free groups before VIP-only ones.
 */
public final class SortKey implements Comparator<ServiceGroup> {
    private final int kind;

    public SortKey(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(ServiceGroup a, ServiceGroup b) {
        return Comparisons.compareValues(Boolean.valueOf(a.getVIPOnly()), Boolean.valueOf(b.getVIPOnly()));
    }
}
