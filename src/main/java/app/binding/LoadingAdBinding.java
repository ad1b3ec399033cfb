/*
 * Binds activity_loading_ad, whose LinearLayout root must contain a NumberProgressBar with ID
 * progress_bar. bind stores both and throws if the bar is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.daimajia.numberprogressbar.NumberProgressBar;
import com.free.ai.camelvpn.R;

public final class LoadingAdBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * Resolved from ID progress_bar, which is a different ID from the progressBar used by the
     * launch and main bindings.
     */
    public final NumberProgressBar progressBar;

    public LoadingAdBinding(LinearLayout linearLayout, NumberProgressBar numberProgressBar) {
        this.rootView = linearLayout;
        this.progressBar = numberProgressBar;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static LoadingAdBinding inflate(LayoutInflater layoutInflater) {
        // Null parent and no attachment, so the root gets no container layout params.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflated without attaching, so the view gets the parent's layout params. It joins viewGroup
     * only when attachToParent is true, which needs a non-null viewGroup.
     */
    public static LoadingAdBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_loading_ad, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static LoadingAdBinding bind(View view) {
        // The bar lookup is the only check, and the root is cast to LinearLayout only after it
        // succeeds.
        NumberProgressBar numberProgressBar = (NumberProgressBar) ViewBindings.findChildViewById(view, R.id.progress_bar);
        if (numberProgressBar != null) {
            return new LoadingAdBinding((LinearLayout) view, numberProgressBar);
        }
        // The message names progress_bar by its full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.progress_bar)));
    }
}
