/*
 * Binds the purchase screen layout. inflate loads it, and bind resolves seven required children,
 * from the list to the text views, into final fields on a binding rooted at a LinearLayout. The
 * checks run in a fixed order and stop at the first missing ID, which the thrown exception names.
 * Every view that bind looks up is also stored.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.free.ai.camelvpn.R;
import com.free.ai.camelvpn.widget.TitleView;

public final class ActivityPayBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView rvData;
    public final TitleView titleView;
    public final TextView tvBuy;
    public final AppCompatTextView tvLink;
    public final AppCompatTextView tvManagerGpBtn;
    public final TextView tvOverTime;
    public final TextView tvTip;

    /**
     * Arguments follow field order. tvBuy, tvOverTime and tvTip are plain TextViews, while tvLink
     * and tvManagerGpBtn are AppCompatTextViews, matching the casts in bind.
     */
    public ActivityPayBinding(LinearLayout linearLayout, RecyclerView recyclerView, TitleView titleView2, TextView textView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, TextView textView2, TextView textView3) {
        this.rootView = linearLayout;
        this.rvData = recyclerView;
        this.titleView = titleView2;
        this.tvBuy = textView;
        this.tvLink = appCompatTextView;
        this.tvManagerGpBtn = appCompatTextView2;
        this.tvOverTime = textView2;
        this.tvTip = textView3;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static ActivityPayBinding inflate(LayoutInflater layoutInflater) {
        // No parent, so the root gets no container layout params and is not attached.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Passing viewGroup gives the root that parent's layout params without attaching it. Attaching
     * happens only when attachToParent is true, and then viewGroup must not be null.
     */
    public static ActivityPayBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_pay, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Each lookup is nested inside the previous one's null check, so later views are searched only
     * when the earlier ones exist. i is updated before every lookup to name the one in progress.
     */
    public static ActivityPayBinding bind(View view) {
        int i = R.id.rv_data;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_data);
        if (recyclerView != null) {
            i = R.id.titleView;
            TitleView titleView2 = (TitleView) ViewBindings.findChildViewById(view, R.id.titleView);
            if (titleView2 != null) {
                i = R.id.tv_buy;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_buy);
                if (textView != null) {
                    i = R.id.tv_link;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_link);
                    if (appCompatTextView != null) {
                        i = R.id.tv_manager_gp_btn;
                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_manager_gp_btn);
                        if (appCompatTextView2 != null) {
                            i = R.id.tv_over_time;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_over_time);
                            if (textView2 != null) {
                                i = R.id.tv_tip;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_tip);
                                if (textView3 != null) {
                                    // The root cast happens last, after all children are found. A
                                    // root that is not a LinearLayout, with every child present,
                                    // fails with ClassCastException.
                                    return new ActivityPayBinding((LinearLayout) view, recyclerView, titleView2, textView, appCompatTextView, appCompatTextView2, textView2, textView3);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Control falls through to here when any check fails. If tv_link is missing, for instance,
        // i was last set to R.id.tv_link, and getResourceName turns that ID into its full resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
