/*
 * Holder for language rows that inflates its own layout from the parent RecyclerView.
 */
package adapter.vpn;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemLanguageBinding;

public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    public final ItemLanguageBinding binding;

    /**
     * The parent supplies layout params, but attachToRoot is false because RecyclerView attaches
     * item views itself.
     */
    public LanguageViewHolder(RecyclerView parent) {
        this(ItemLanguageBinding.inflate(LayoutInflater.from(parent
            .getContext()), parent, false));
    }

    private LanguageViewHolder(ItemLanguageBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
