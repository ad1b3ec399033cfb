/*
 * Contract for one kind of row: a delegate builds the holder for its row type and fills it from
 * that row's data object. Rows take a single span unless a delegate overrides this.
 */
package adapter.delegate;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 条目代理：负责创建某一类条目的 VH 并为其绑定数据
 */
public interface ItemDelegate {
    /**
     * 创建对应的VH对象
     */
    RecyclerView.ViewHolder createViewHolder(Context context, RecyclerView parent);

    /**
     * VH 绑定数据
     */
    void bindViewHolder(RecyclerView.ViewHolder viewHolder, Object t);

    /**
     * 是否使条目占据整行
     */
    default boolean isFullSpan() {
        return false;
    }
}
