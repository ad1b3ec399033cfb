/*
 * Wraps the launch screen layout, and the only view it exposes is the LinearLayout root. Both
 * inflate overloads lead to bind, which can also be used on a view inflated elsewhere, and bind
 * first checks that the progress bar exists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.free.ai.camelvpn.R;

public final class ActivityLaunchBinding implements ViewBinding {
    public final LinearLayout rootView;

    public ActivityLaunchBinding(LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static ActivityLaunchBinding inflate(LayoutInflater layoutInflater) {
        // With no parent, the root gets no layout params from a container and is never attached.
        return inflate(layoutInflater, null, false);
    }

    /**
     * The view is attached only when attachToParent is true, and then viewGroup must not be null.
     */
    public static ActivityLaunchBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_launch, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityLaunchBinding bind(View view) {
        // The progress bar is required but not kept as a field. The root is cast to LinearLayout
        // only after this check, and any other root type throws ClassCastException.
        if (((ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar)) != null) {
            return new ActivityLaunchBinding((LinearLayout) view);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.progressBar)));
    }
}
