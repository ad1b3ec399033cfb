/*
 * Holder for plan rows that inflates the pay item layout from the parent RecyclerView and keeps
 * its binding.
 */
package adapter.vpn;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemPayBinding;

public final class PlanViewHolder extends RecyclerView.ViewHolder {
    public final ItemPayBinding binding;

    public PlanViewHolder(RecyclerView parent) {
        this(ItemPayBinding.inflate(LayoutInflater.from(parent.getContext())
            , parent, false));
    }

    private PlanViewHolder(ItemPayBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
