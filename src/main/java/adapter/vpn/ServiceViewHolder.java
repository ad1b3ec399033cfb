/*
 * Holder for server group rows that inflates the service item layout from the parent RecyclerView
 * and keeps its binding.
 */
package adapter.vpn;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemServiceBinding;

public final class ServiceViewHolder extends RecyclerView.ViewHolder {
    public final ItemServiceBinding binding;

    public ServiceViewHolder(RecyclerView parent) {
        this(ItemServiceBinding.inflate(LayoutInflater.from(parent.getContext())
            , parent, false));
    }

    private ServiceViewHolder(ItemServiceBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
