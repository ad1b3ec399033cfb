/*
 * Wraps the payment success layout and exposes only its LinearLayout root. bind requires a
 * TitleView with ID titleView to exist before it builds the object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.free.ai.camelvpn.R;
import com.free.ai.camelvpn.widget.TitleView;

public final class ActivityPaySuccessBinding implements ViewBinding {
    public final LinearLayout rootView;

    public ActivityPaySuccessBinding(LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static ActivityPaySuccessBinding inflate(LayoutInflater layoutInflater) {
        // Inflates without a parent, so the root gets no container layout params and stays
        // detached.
        return inflate(layoutInflater, null, false);
    }

    /**
     * The view is attached only when attachToParent is true, and then a non-null viewGroup is required.
     */
    public static ActivityPaySuccessBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_pay_success, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityPaySuccessBinding bind(View view) {
        // The TitleView is only checked for presence and then dropped, so success depends on that
        // single ID. The root must also be a LinearLayout, or the cast throws.
        if (((TitleView) ViewBindings.findChildViewById(view, R.id.titleView)) != null) {
            return new ActivityPaySuccessBinding((LinearLayout) view);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.titleView)));
    }
}
