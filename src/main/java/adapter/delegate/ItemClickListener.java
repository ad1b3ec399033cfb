/*
 * Forwards a click on a row to the adapter's item click callback, passing the holder's position at
 * click time. Clicks are dropped while the holder has no valid position or no callback is set.
 */
package adapter.delegate;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemClickListener implements View.OnClickListener {
    public final RecyclerView.ViewHolder holder;

    public final AdapterBase adapter;

    public ItemClickListener(RecyclerView.ViewHolder holder, AdapterBase adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(@NonNull final View view) {
        // The position is read when the click happens rather than when the row was bound, so it
        // stays correct after rows are inserted, removed or moved.
        int adapterPosition = holder.getBindingAdapterPosition();

        // -1 表示 VH 当前没有有效位置
        if (adapterPosition != -1) {
            // The field is read once into a local so the null check and the call use the same
            // reference.
            OnItemClickListener temp = adapter.itemClickListener;
            if (temp != null) {
                temp.onItemClick(adapter, view, adapterPosition);
            }
        }
    }
}
