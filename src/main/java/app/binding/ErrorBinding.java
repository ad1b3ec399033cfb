/*
 * Binds the layout_error layout, a single LinearLayout with no required children. bind null-checks
 * the root and exposes it twice, as rootView and as content. The inflate overloads only create the
 * view and delegate to bind.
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

public final class ErrorBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout content;

    public ErrorBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content) {
        this.rootView = rootView;
        this.content = content;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout params. It is attached below when attachToParent
        // is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ErrorBinding bind(@NonNull View rootView) {
        // This guard reports a null root under the name rootView before the cast is reached.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child is searched. content is the same LinearLayout as the root, so the included
        // layout must have a LinearLayout root.
        LinearLayout content = (LinearLayout) rootView;

        return new ErrorBinding((LinearLayout) rootView, content);
    }
}
