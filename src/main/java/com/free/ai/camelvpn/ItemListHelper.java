package com.free.ai.camelvpn;

import com.free.ai.camelvpn.beans.AvailabilityBean;

import java.util.List;

/**
 * Gives the view type of a row in a multi-type list. Kind 1 (availability): 1 for an area
 * header, 0 for a service row.
 */
public final class ItemListHelper {

    public final int kind;

    public ItemListHelper(int kind) {
        this.kind = kind;
    }

    public final int getItemViewType(int position, List<?> list) {
        return ((AvailabilityBean) list.get(position)).isHead() ? 1 : 0;
    }
}
