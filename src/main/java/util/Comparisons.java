package util;

import kotlin.comparisons.ComparisonsKt;

/**
 * Kotlin's compareValues under the name the comparators call: nulls first, then natural order.
 */
public final class Comparisons {
    private Comparisons() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static int compareValues(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
