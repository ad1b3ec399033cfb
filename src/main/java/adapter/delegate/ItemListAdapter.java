package adapter.delegate;

import android.content.Context;
import android.util.SparseArray;

import androidx.recyclerview.widget.RecyclerView;

import com.free.ai.camelvpn.ItemListHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter with several row kinds: {@link #helper} gives each item's view type and
 * {@link #delegates} holds the {@link ItemDelegate} that builds and binds rows of that type.
 */
public class ItemListAdapter extends AdapterBase<Object> {

    public final SparseArray<ItemDelegate> delegates = new SparseArray<>();

    public ItemListHelper helper;

    public ItemListAdapter(ArrayList data) {
        super(data);
    }

    @Override
    public int getItemViewType(int position, List<Object> list) {
        return helper != null ? helper.getItemViewType(position, list) : 0;
    }

    @Override
    public boolean isFullSpanType(int viewType) {
        ItemDelegate delegate = delegates.get(viewType);
        return super.isFullSpanType(viewType) || delegate != null && delegate.isFullSpan();
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(Context context, RecyclerView parent, int viewType) {
        return delegates.get(viewType).createViewHolder(context, parent);
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position, Object item) {
        delegates.get(holder.getItemViewType()).bindViewHolder(holder, item);
    }
}
