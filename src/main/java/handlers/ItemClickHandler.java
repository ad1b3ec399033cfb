package handlers;

import android.view.View;

import adapter.delegate.AdapterBase;
import adapter.delegate.OnItemClickListener;

import com.android.billingclient.api.l_2;
import com.free.ai.camelvpn.ui.activity.PayActivity;

/**
 * The app's list-row click handlers, merged into one class by the build: kind 5 picks a plan on the
 * pay screen (highlights its row and remembers its offer for the Buy button).
 */
public final class ItemClickHandler implements OnItemClickListener {
    private final int kind;
    private final PayActivity activity;

    public ItemClickHandler(int kind, PayActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterBase adapter, View view, int position) {
        activity.adapter.selectedPosition = position;
        activity.billingClient = (l_2) adapter.getItem(position);
        adapter.notifyDataSetChanged();
    }
}
