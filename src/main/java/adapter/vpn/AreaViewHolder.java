/*
 * Holder that keeps the city item binding so its views can be reached directly; the binding's root
 * becomes the item view.
 */
package adapter.vpn;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemAvailabilityCityBinding;

public final class AreaViewHolder extends RecyclerView.ViewHolder {
    public final ItemAvailabilityCityBinding binding;

    public AreaViewHolder(ItemAvailabilityCityBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
