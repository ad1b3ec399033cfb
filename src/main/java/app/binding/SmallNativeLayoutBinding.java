/*
 * Binds view_small_native_layout the same way LargeNativeLayoutBinding binds its layout. It has a
 * FrameLayout root with a required flAdContainer FrameLayout and a required ShimmerFrameLayout,
 * checked in that order. Callers reach both children through final fields.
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

public final class SmallNativeLayoutBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final FrameLayout flAdContainer;
    public final ShimmerFrameLayout shimmer;

    public SmallNativeLayoutBinding(FrameLayout frameLayout, FrameLayout frameLayout2, ShimmerFrameLayout shimmerFrameLayout) {
        this.rootView = frameLayout;
        this.flAdContainer = frameLayout2;
        this.shimmer = shimmerFrameLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Inflates detached, with no parent layout params.
     */
    public static SmallNativeLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent supplies layout params even when the view is not attached. With attachToParent true, viewGroup
     * must not be null or addView throws.
     */
    public static SmallNativeLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.view_small_native_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static SmallNativeLayoutBinding bind(View view) {
        // The container is checked first, then the shimmer. i always holds the ID being checked,
        // so if the container exists but shimmer does not, the message names shimmer.
        int i = R.id.flAdContainer;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.flAdContainer);
        if (frameLayout != null) {
            i = R.id.shimmer;
            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, R.id.shimmer);
            if (shimmerFrameLayout != null) {
                // Only now is the root cast to FrameLayout, so a different root type fails with
                // ClassCastException rather than a missing-view error.
                return new SmallNativeLayoutBinding((FrameLayout) view, frameLayout, shimmerFrameLayout);
            }
        }
        // The thrown NullPointerException carries the full resource name for i, not the bare
        // integer ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
