/*
 * Adapter whose row kind is fixed at construction: viewType 0 shows language rows, and any other
 * value shows server group rows. Both the holder creation and the binding switch on this field,
 * not on the per-row type argument, so every row in one adapter gets the same holder class and
 * bean cast. Server rows show either the auto entry or a country name and flag, mark the
 * selection, and choose between a VIP badge and a selection view using a stored purchase flag.
 */
package adapter.vpn;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import adapter.delegate.AdapterBase;

import com.free.ai.camelvpn.R;
import com.free.ai.camelvpn.beans.LanguageBean;
import com.free.ai.camelvpn.beans.ServiceGroup;
import com.free.ai.camelvpn.services.SuperVpnService;

import app.region.CountryUtils;

public final class ServiceAdapter extends AdapterBase {
    /**
     * Chosen once per adapter; 0 means language rows, and anything else means server rows.
     */
    public final int viewType;

    public ServiceAdapter(int viewType) {
        super();
        this.viewType = viewType;
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position, Object item) {
        switch (viewType) {
            case 0: {
                LanguageBean item1 = (LanguageBean) item;
                LanguageViewHolder holder1 = (LanguageViewHolder) holder;
                // Only the last row hides its divider; with 5 items, that is position 4. The else
                // branch restores the divider on reused holders.
                if (position == getItemCount() - 1) {
                    holder1.binding.line.setVisibility(View.GONE);
                } else {
                    holder1.binding.line.setVisibility(View.VISIBLE);
                }
                // With a null item the name and selected state are left as a previous bind set
                // them.
                if (item1 != null) {
                    holder1.binding.tvName.setText(item1.getName());
                }
                if (item1 != null) {
                    final boolean selected = item1.getSelect();
                    holder1.binding.tvName.setSelected(selected);
                }
                return;
            }
            default: {
                ServiceGroup item2 = (ServiceGroup) item;
                ServiceViewHolder holder2 = (ServiceViewHolder) holder;
                holder2.binding.tvName.setText(item2 != null ? item2.getName() : null);
                // areEqual accepts null on either side, so a null country counts as auto only when
                // autoCountry is also null.
                boolean needT = kotlin.jvm.internal.Intrinsics.areEqual(item2 != null ? item2.getCountry() : null,
                    SuperVpnService.autoCountry);
                if (needT) {
                    // The auto entry replaces the group name with a fixed string and a generic
                    // icon instead of a flag.
                    holder2.binding.tvName.setText(this.getContext().getString(R.string.auto));
                    AppCompatImageView appCompatImageView = holder2.binding.ivFlag;
                    Context context = this.getContext();
                    appCompatImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_home_lan));
                } else {
                    holder2.binding.tvName.setText(CountryUtils.getCountryName(item2 != null ? item2.getCountry() : null));
                    holder2.binding.ivFlag.setImageBitmap(CountryUtils.getFlagBitmap(item2 != null ?
                        item2.getCountry() : null));
                }

                // selectedView and checkView both follow the same flag; a null item leaves both
                // unselected.
                boolean selected = item2 != null && item2.getSelected();
                holder2.binding.selectedView.setSelected(selected);

                boolean checked = item2 != null && item2.getSelected();
                holder2.binding.checkView.setSelected(checked);

                // Read from the default SPUtils store on every bind; a missing key gives false.
                boolean purchased = com.blankj.utilcode.util.SPUtils.getInstance().getBoolean("purchase");
                // For purchased users every row shows the selection view. Otherwise only VIP-only
                // rows swap it for the VIP badge.
                if (purchased) {
                    holder2.binding.vipView.setVisibility(View.GONE);
                    holder2.binding.selectedView.setVisibility(View.VISIBLE);
                } else {
                    boolean vipOnly = item2 != null && item2.getVIPOnly();
                    if (vipOnly) {
                        holder2.binding.vipView.setVisibility(View.VISIBLE);
                        holder2.binding.selectedView.setVisibility(View.GONE);
                    } else {
                        holder2.binding.vipView.setVisibility(View.GONE);
                        holder2.binding.selectedView.setVisibility(View.VISIBLE);
                    }
                }
                return;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(Context context, RecyclerView parent, int viewType) {
        // The field decides the holder, so it must match the cast that bindItem uses for the same
        // viewType.
        switch (this.viewType) {
            case 0: {
                return new LanguageViewHolder(parent);
            }
            default: {
                return new ServiceViewHolder(parent);
            }
        }
    }
}
