/*
 * Delegate for area header rows: it inflates the city item layout into an AreaViewHolder and
 * writes the bean's area text into it. These rows span the full width.
 */
package adapter.vpn;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import adapter.delegate.ItemDelegate;

import app.binding.ItemAvailabilityCityBinding;

import com.free.ai.camelvpn.beans.AvailabilityBean;

public final class AreaDelegate implements ItemDelegate {
    @Override
    public RecyclerView.ViewHolder createViewHolder(Context context, RecyclerView parent) {
        ItemAvailabilityCityBinding binding = ItemAvailabilityCityBinding.inflate(LayoutInflater.from(context), parent, false);
        return new AreaViewHolder(binding);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, Object t) {
        // The casts rely on the adapter sending only AreaViewHolder and AvailabilityBean to this
        // delegate. A null item clears the text.
        final AreaViewHolder holder1 = (AreaViewHolder) holder;
        final AvailabilityBean item = (AvailabilityBean) t;
        holder1.binding.tvArea.setText(item != null ? item.getArea() : null);
    }

    @Override
    public boolean isFullSpan() {
        // In a multi-span layout, area rows take a whole line instead of a single cell.
        return true;
    }
}
