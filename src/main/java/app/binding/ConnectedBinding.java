/*
 * Binds the activity_connected layout, a LinearLayout holding one animation view. The inflate
 * overloads create the tree and call bind, which finds that view by id. bind stores it with the
 * root, or throws a NullPointerException naming the id if it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.free.ai.camelvpn.R;

public final class ConnectedBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LottieAnimationView lottieView;

    public ConnectedBinding(@NonNull LinearLayout rootView, @NonNull LottieAnimationView lottieView) {
        this.rootView = rootView;
        this.lottieView = lottieView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ConnectedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConnectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params, while attach is false, so the view is added below
        // only when attachToParent is true. That case requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_connected, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConnectedBinding bind(@NonNull View rootView) {
        int id;
        // There is only one lookup, so a failure always reports R.id.lt_view.
        missingId: {
            id = R.id.lt_view;
            LottieAnimationView ltView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (ltView == null) {
                break missingId;
            }
            // The root must be a LinearLayout for this cast to succeed.
            return new ConnectedBinding((LinearLayout) rootView, ltView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
