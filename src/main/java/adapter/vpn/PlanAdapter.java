/*
 * Lists plans to buy. Each bound row highlights its border and background when its position equals
 * selectedPosition. It picks a title and badge visibility from a fixed set of identifier strings,
 * and shows a price text from the first entry of the item's nested list. Colors and strings come
 * from the application context.
 */
package adapter.vpn;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import adapter.delegate.AdapterBase;

import com.android.billingclient.api.j_2;
import com.android.billingclient.api.k_2;
import com.android.billingclient.api.l_2;
import com.blankj.utilcode.util.Utils;
import com.free.ai.camelvpn.R;

import java.util.ArrayList;

public final class PlanAdapter extends AdapterBase {

    /**
     * Row to highlight; it defaults to 0, so the first row is highlighted. The value is read only
     * during binding, so a new value shows on a row only once that row is rebound.
     */
    public int selectedPosition;

    public PlanAdapter() {
        super();
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position, Object item) {
        PlanViewHolder holder1 = (PlanViewHolder) holder;

        l_2 item1 = (l_2) item;
        int selectedPosition = this.selectedPosition;
        // Both branches set both colors because holders are reused. Without the else branch, a
        // recycled row that was once selected would keep its highlight.
        if (selectedPosition == position) {
            holder1.binding.llBg.setStrokeColor(
                Utils.getApp().getColor(R.color
                    .btn_blue));
            holder1.binding.llBg.setBackgroundColor(
                Utils.getApp().getColor(R.color
                    .bg_light_blue));
        } else {

            holder1.binding.llBg.setStrokeColor(
                Utils.getApp().getColor(R.color
                    .color_DADADA));
            holder1.binding.llBg.setBackgroundColor(
                Utils.getApp().getColor(R.color
                    .slide_white));
        }
        String productId = item1 != null ? item1.a : null;
        // A null or unlisted identifier matches no case, so the title and badge visibility stay as
        // a previous bind left them on the reused holder.
        if (productId != null) {
            switch (productId) {
                case "membership-weekly":
                    holder1.binding.tvName.setText(Utils.getApp().getString(R.string
                        .week));
                    // Only the weekly plan shows the split price and recommend views and hides
                    // tvSub. The other plans use INVISIBLE, which keeps their space in the layout.
                    holder1.binding.tvPriceSplit.setVisibility(View.VISIBLE);
                    holder1.binding.tvRecommend.setVisibility(View.VISIBLE);
                    holder1.binding.tvSub.setVisibility(View.GONE);
                    break;
                case "membership-monthly":
                    holder1.binding.tvName.setText(Utils.getApp().getString(R.string
                        .month));
                    holder1.binding.tvPriceSplit.setVisibility(View.INVISIBLE);
                    holder1.binding.tvRecommend.setVisibility(View.INVISIBLE);
                    break;
                case "membership-quarterly":
                    holder1.binding.tvName.setText(Utils.getApp().getString(R.string
                        .three_month));
                    holder1.binding.tvPriceSplit.setVisibility(View.INVISIBLE);
                    holder1.binding.tvRecommend.setVisibility(View.INVISIBLE);
                    break;
                case "membership-yearly":
                    holder1.binding.tvName.setText(Utils.getApp().getString(R.string
                        .year));
                    holder1.binding.tvPriceSplit.setVisibility(View.INVISIBLE);
                    holder1.binding.tvRecommend.setVisibility(View.INVISIBLE);
                    break;
            }
        }
        TextView textView = holder1.binding.typePrice;
        k_2 details = item1 != null ? item1.c : null;
        // If any link in the chain is null, the price text is cleared. Otherwise only element 0 is
        // used: for a list [x, y], x's text is shown.
        ArrayList detailList = details != null ? details.a : null;
        j_2 priceInfo = detailList != null ? (j_2) detailList.get(0) : null;
        textView.setText(priceInfo != null ? priceInfo.a : null);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(Context context, RecyclerView parent, int viewType) {
        // The viewType argument is ignored because every row uses the same holder.
        return new PlanViewHolder(parent);
    }
}
