/*
 * Binds view_large_native_layout, a FrameLayout root that must hold a flAdContainer FrameLayout
 * and a ShimmerFrameLayout with ID shimmer. inflate loads the layout into bind, which requires
 * both children, checks them in that order and reports the first missing one by resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.free.ai.camelvpn.R;

public final class LargeNativeLayoutBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final FrameLayout flAdContainer;
    public final ShimmerFrameLayout shimmer;

    public LargeNativeLayoutBinding(FrameLayout frameLayout, FrameLayout frameLayout2, ShimmerFrameLayout shimmerFrameLayout) {
        this.rootView = frameLayout;
        this.flAdContainer = frameLayout2;
        this.shimmer = shimmerFrameLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static LargeNativeLayoutBinding inflate(LayoutInflater layoutInflater) {
        // No parent, so the root is detached and gets no parent layout params.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Passing the parent lets the inflated root take that parent's layout params, while
     * attachToRoot is false. The view is added only when attachToParent is true, and then viewGroup must not be
     * null.
     */
    public static LargeNativeLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.view_large_native_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static LargeNativeLayoutBinding bind(View view) {
        // i starts at flAdContainer and switches to shimmer only after the container is found, so
        // the message names whichever check failed first. With both children missing, it reports
        // flAdContainer.
        int i = R.id.flAdContainer;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.flAdContainer);
        if (frameLayout != null) {
            i = R.id.shimmer;
            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, R.id.shimmer);
            if (shimmerFrameLayout != null) {
                // The root is cast to FrameLayout only after both children are found. A different
                // root type then throws ClassCastException instead of the missing-view exception.
                return new LargeNativeLayoutBinding((FrameLayout) view, frameLayout, shimmerFrameLayout);
            }
        }
        // The message holds the full resource name for i, not the bare integer ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
