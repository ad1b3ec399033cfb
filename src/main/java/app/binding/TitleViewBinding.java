/*
 * Binds the layout_title_view layout. Only its root is kept. bind casts the root to
 * ConstraintLayout and then requires seven child ids, two images, two row layouts and three texts,
 * to be present in a fixed order. If all are found, the binding holds the root alone. Otherwise
 * bind throws a NullPointerException naming the first id that is absent. The inflate overloads
 * create the tree and delegate to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.free.ai.camelvpn.R;

public final class TitleViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public TitleViewBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static TitleViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TitleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false gives layout params. Attaching happens below
        // only on request, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_title_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TitleViewBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root of another type fails with ClassCastException
        // even if every child exists.
        ConstraintLayout layout = (ConstraintLayout) rootView;
        int id;
        missingId: {
            // Each of the seven lookups only proves the view exists. The found views are not
            // stored.
            id = R.id.ivBack;
            AppCompatImageView ivBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.ivRight;
            AppCompatImageView ivRight = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivRight == null) {
                break missingId;
            }
            id = R.id.llBack;
            LinearLayout llBack = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llBack == null) {
                break missingId;
            }
            id = R.id.llRight;
            LinearLayout llRight = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llRight == null) {
                break missingId;
            }
            id = R.id.tvBack;
            AppCompatTextView tvBack = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBack == null) {
                break missingId;
            }
            // tvRightSubmit is checked after the two back and right rows. If it is missing while
            // earlier ids are present, the message names R.id.tvRightSubmit.
            id = R.id.tvRightSubmit;
            AppCompatTextView tvRightSubmit = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRightSubmit == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // Only the root reaches the binding. Callers needing a child must find it from getRoot
            // themselves.
            return new TitleViewBinding(layout);
        }
        // id holds the id that failed, and getResourceName turns it into the full resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
