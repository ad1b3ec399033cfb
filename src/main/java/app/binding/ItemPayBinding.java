/*
 * Binds one payment-option row from item_pay. bind looks up six children in order, throws with the
 * resource name of the first one missing, and otherwise returns them all in final fields with the
 * RoundFrameLayout root. The round widget types used in the casts must match what the layout
 * declares.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.free.ai.camelvpn.R;
import com.free.ai.camelvpn.widget.rounds.RoundFrameLayout;
import com.free.ai.camelvpn.widget.rounds.RoundLinearLayout;
import com.free.ai.camelvpn.widget.rounds.RoundTextView;

public final class ItemPayBinding implements ViewBinding {
    public final RoundFrameLayout rootView;

    public final RoundLinearLayout llBg;

    public final TextView tvName;

    public final TextView tvPriceSplit;

    public final RoundTextView tvRecommend;

    public final RoundTextView tvSub;

    public final TextView typePrice;

    /**
     * Parameter order matches the lookup order in bind. Several TextView parameters share a type,
     * so swapping them would compile and bind the wrong views.
     */
    public ItemPayBinding(RoundFrameLayout rootView, RoundLinearLayout llBg, TextView tvName,
            TextView tvPriceSplit, RoundTextView tvRecommend, RoundTextView tvSub,
            TextView typePrice) {
        this.rootView = rootView;
        this.llBg = llBg;
        this.tvName = tvName;
        this.tvPriceSplit = tvPriceSplit;
        this.tvRecommend = tvRecommend;
        this.tvSub = tvSub;
        this.typePrice = typePrice;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ItemPayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation itself never attaches. addView runs afterwards only when attachToParent is true,
     * and it then needs a non-null parent.
     */
    public static ItemPayBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemPayBinding bind(View rootView) {
        int id;
        missingId: {
            // These IDs use underscores, such as ll_bg, tv_name and type_price, while the fields
            // use camel case; the layout must keep these exact IDs.
            id = R.id.ll_bg;
            RoundLinearLayout llBg = (RoundLinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llBg == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_price_split;
            TextView tvPriceSplit = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPriceSplit == null) {
                break missingId;
            }

            id = R.id.tv_recommend;
            // tvRecommend and tvSub must be RoundTextView in the layout; a plain TextView there
            // throws a ClassCastException instead of the missing-ID error.
            RoundTextView tvRecommend = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRecommend == null) {
                break missingId;
            }

            id = R.id.tv_sub;
            RoundTextView tvSub = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSub == null) {
                break missingId;
            }

            id = R.id.type_price;
            TextView typePrice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (typePrice == null) {
                break missingId;
            }

            // rootView must be a RoundFrameLayout; this cast runs only after all six children have
            // been found.
            return new ItemPayBinding((RoundFrameLayout) rootView, llBg, tvName, tvPriceSplit,
                    tvRecommend, tvSub, typePrice);
        }
        // For example, if tv_sub is the first absent ID, id still holds R.id.tv_sub here, and the
        // message ends with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
