/*
 * Adapter for the availability list. It registers AvailabilityDelegate under view type 0 and
 * AreaDelegate under view type 1 in the inherited delegate map, then installs an ItemListHelper
 * built with 1.
 */
package adapter.vpn;

import adapter.delegate.ItemDelegate;
import adapter.delegate.ItemListAdapter;

import com.free.ai.camelvpn.ItemListHelper;

import java.util.ArrayList;

public final class VpnListAdapter extends ItemListAdapter {
    public VpnListAdapter(ArrayList data) {
        super(data);

        ItemDelegate item1 = new AvailabilityDelegate(this);
        delegates.put(0, item1);
        ItemDelegate item2 = new AreaDelegate();
        delegates.put(1, item2);

        ItemListHelper item = new ItemListHelper(1);
        helper = item;
    }
}
