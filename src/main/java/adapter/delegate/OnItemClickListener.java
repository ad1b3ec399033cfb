/*
 * Callback that receives the adapter, the clicked view and the row position.
 */
package adapter.delegate;

import android.view.View;

/**
 * 条目点击回调
 */
public interface OnItemClickListener {
    void onItemClick(AdapterBase adapterBase, View view, int position);
}
