/*
 * Binds the activity_availability layout, which holds an empty-state include, an error include, a
 * list and a title. bind checks the views in a fixed order. It wraps each include's root in its
 * own binding and stores everything with the root in final fields. The first id that cannot be
 * found ends bind with a NullPointerException naming that id. The inflate overloads only create
 * the tree and then defer to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.free.ai.camelvpn.R;
import com.free.ai.camelvpn.widget.TitleView;

public final class AvailabilityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final EmptyBinding emptyBinding;

    @NonNull
    public final ErrorBinding errorBinding;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TitleView titleView;

    public AvailabilityBinding(@NonNull ConstraintLayout rootView, @NonNull EmptyBinding emptyBinding, @NonNull ErrorBinding errorBinding, @NonNull RecyclerView recyclerView, @NonNull TitleView titleView) {
        this.rootView = rootView;
        this.emptyBinding = emptyBinding;
        this.errorBinding = errorBinding;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static AvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AvailabilityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent while not attaching gives the root layout params that fit
        // the parent. The addView call below attaches it only on request, and that path needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_availability, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AvailabilityBinding bind(@NonNull View rootView) {
        int id;
        // The checks run in this order, so the first absent view, not any later one, is reported.
        // If includeEmopty is present but includeError is not, id is R.id.includeError at the
        // throw.
        missingId: {
            id = R.id.includeEmopty;
            View includeEmopty = ViewBindings.findChildViewById(rootView, id);
            if (includeEmopty == null) {
                break missingId;
            }
            // EmptyBinding.bind only casts the include's root to LinearLayout. That include
            // therefore needs a LinearLayout root, and nothing inside it is checked.
            EmptyBinding emptyBinding = EmptyBinding.bind(includeEmopty);
            id = R.id.includeError;
            View includeError = ViewBindings.findChildViewById(rootView, id);
            if (includeError == null) {
                break missingId;
            }
            // ErrorBinding.bind also only casts to LinearLayout, so the error include has the same
            // requirement on its root.
            ErrorBinding errorBinding = ErrorBinding.bind(includeError);
            id = R.id.mRecyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.titleView;
            TitleView titleView = (TitleView) ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout. A layout with a different root type fails here
            // with ClassCastException rather than the missing-view error.
            return new AvailabilityBinding((ConstraintLayout) rootView, emptyBinding, errorBinding, recyclerView, titleView);
        }
        // getResourceName turns the numeric id into its full name, ending in id/ followed by the
        // entry name, so the message reads as a layout id and not a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
