/*
 * Binds the layout_emoty layout, whose root is a LinearLayout. The binding has no child lookups:
 * content and rootView are the same view. The inflate overloads create that view, and bind wraps
 * it after a null check.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.free.ai.camelvpn.R;

public final class EmptyBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout content;

    public EmptyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content) {
        this.rootView = rootView;
        this.content = content;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static EmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent and attach set to false gives layout params. The view is added
        // only on request, and that requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_emoty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyBinding bind(@NonNull View rootView) {
        // A null root fails with a NullPointerException carrying the message rootView, instead of
        // failing at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // content is the root itself, so both fields refer to one LinearLayout. Any other root
        // type throws ClassCastException.
        LinearLayout content = (LinearLayout) rootView;

        return new EmptyBinding((LinearLayout) rootView, content);
    }
}
