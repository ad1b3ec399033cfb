package adapter.delegate;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Base list adapter: keeps the items, optionally shows an empty view while there are none, and
 * forwards row clicks to {@link #itemClickListener}.
 */
public abstract class AdapterBase<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** View type of the single row that holds the empty view. */
    public static final int EMPTY_VIEW = 0x10000555;

    public List<T> items;

    /** Whether {@link #emptyView} is shown while the list is empty. */
    public boolean showEmpty;

    public View emptyView;

    public OnItemClickListener itemClickListener;

    private RecyclerView recyclerView;

    public AdapterBase() {
        this(new ArrayList<T>());
    }

    public AdapterBase(List<T> items) {
        this.items = items;
    }

    public abstract void bindItem(RecyclerView.ViewHolder holder, int position, T item);

    public abstract RecyclerView.ViewHolder createItemViewHolder(Context context, RecyclerView parent, int viewType);

    /** View type of a data row; one type unless a subclass says otherwise. */
    public int getItemViewType(int position, List<T> list) {
        return 0;
    }

    public boolean isFullSpanType(int viewType) {
        return viewType == EMPTY_VIEW;
    }

    public final Context getContext() {
        return recyclerView.getContext();
    }

    public final T getItem(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    /** The items as a list that can be changed in place. */
    public final List<T> getMutableItems() {
        if (!(items instanceof ArrayList)) {
            items = new ArrayList<>(items);
        }
        return items;
    }

    public final void addItem(T item) {
        if (isShowingEmptyView(this)) {
            hideEmptyView();
        }
        getMutableItems().add(item);
        notifyItemInserted(items.size() - 1);
    }

    /** Replaces the list and refreshes the rows. */
    public final void animateTo(List<T> list) {
        items = list;
        notifyDataSetChanged();
    }

    public static boolean isShowingEmptyView(AdapterBase<?> adapter) {
        return adapter.showEmpty && adapter.emptyView != null && adapter.items.isEmpty();
    }

    /** Takes the empty row away; call it before rows are added to an empty list. */
    public final void hideEmptyView() {
        notifyItemRemoved(0);
    }

    @Override
    public int getItemCount() {
        return isShowingEmptyView(this) ? 1 : items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        return isShowingEmptyView(this) ? EMPTY_VIEW : getItemViewType(position, items);
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == EMPTY_VIEW) {
            FrameLayout container = new FrameLayout(parent.getContext());
            container.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new RecyclerView.ViewHolder(container) {
            };
        }
        RecyclerView.ViewHolder holder = createItemViewHolder(parent.getContext(), (RecyclerView) parent, viewType);
        holder.itemView.setOnClickListener(new ItemClickListener(holder, this));
        return holder;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == EMPTY_VIEW) {
            FrameLayout container = (FrameLayout) holder.itemView;
            container.removeAllViews();
            if (emptyView.getParent() instanceof ViewGroup) {
                ((ViewGroup) emptyView.getParent()).removeView(emptyView);
            }
            container.addView(emptyView);
            return;
        }
        bindItem(holder, position, getItem(position));
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }
}
