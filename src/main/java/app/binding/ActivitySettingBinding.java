/*
 * Binds the settings layout and exposes its ConstraintLayout root and the fl_container
 * FrameLayout. inflate loads the layout and passes it to bind, which throws at once if the
 * container is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.free.ai.camelvpn.R;

public final class ActivitySettingBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * The FrameLayout with ID fl_container, the only child this binding resolves.
     */
    public final FrameLayout flContainer;

    public ActivitySettingBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout) {
        this.rootView = constraintLayout;
        this.flContainer = frameLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static ActivitySettingBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent, the root gets no parent-generated layout params and stays detached.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflated against viewGroup for layout params but not attached. It is added only when attachToParent is
     * true, which needs a non-null viewGroup.
     */
    public static ActivitySettingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_setting, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivitySettingBinding bind(View view) {
        // If fl_container is missing, the NullPointerException below names that ID. If it is
        // present, the root is cast to ConstraintLayout, which throws ClassCastException for any
        // other type.
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fl_container);
        if (frameLayout != null) {
            return new ActivitySettingBinding((ConstraintLayout) view, frameLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.fl_container)));
    }
}
