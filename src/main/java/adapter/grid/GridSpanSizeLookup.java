/*
 * Gives a grid layout manager a span size for each adapter position. If the manager's adapter is
 * an AdapterBase and reports the position's view type as full-span, the manager's F value is
 * returned. Otherwise an optional fallback lookup decides, and 1 is used when there is no fallback
 * or no adapter.
 */
package adapter.grid;

import androidx.recyclerview.widget.k0_2;
import androidx.recyclerview.widget.v_2;

import com.chad.library.adapter.base.layoutmanager.QuickGridLayoutManager;

import adapter.delegate.AdapterBase;

public final class GridSpanSizeLookup extends v_2 {
    /**
     * Public and may be null; it can be set after construction to change the sizes of positions
     * that are not full-span.
     */
    public v_2 fallbackLookup;
    public final QuickGridLayoutManager layoutManager;

    public GridSpanSizeLookup(QuickGridLayoutManager quickGridLayoutManager) {
        this.layoutManager = quickGridLayoutManager;
    }

    // Full-span item types take the whole row; everything else defers to the fallback lookup.
    @Override // androidx.recyclerview.widget.v_2
    public final int c(int i) {
        k0_2 adapter = this.layoutManager.M;
        if (adapter == null) {
            return 1;
        }
        if (adapter instanceof AdapterBase) {
            AdapterBase quickAdapterHelper = (AdapterBase) adapter;
            if (quickAdapterHelper.isFullSpanType(adapter.c(i))) {
                return this.layoutManager.F;
            }
            v_2 fallback = this.fallbackLookup;
            if (fallback != null) {
                return fallback.c(i);
            }
            return 1;
        }
        v_2 fallback2 = this.fallbackLookup;
        if (fallback2 != null) {
            return fallback2.c(i);
        }
        return 1;
    }
}
