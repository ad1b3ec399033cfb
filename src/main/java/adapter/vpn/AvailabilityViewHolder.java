/*
 * Holder that keeps the availability item binding so the delegate can set its label, image and
 * status views.
 */
package adapter.vpn;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemAvailabilityBinding;

public final class AvailabilityViewHolder extends RecyclerView.ViewHolder {
    public final ItemAvailabilityBinding binding;

    public AvailabilityViewHolder(ItemAvailabilityBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
