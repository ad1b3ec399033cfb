/*
 * Binds the layout_my_image_textview layout to six child views: two images, two texts and two
 * plain views. bind checks them in a fixed order and stores all six with the root. A missing one
 * throws a NullPointerException that names its id. The inflate overloads only create the tree and
 * pass its root to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.free.ai.camelvpn.R;

public final class MyImageTextViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Filled from the image with id ivArrowRight.
     */
    @NonNull
    public final AppCompatImageView arrowRight;

    /**
     * Filled from the image with id ivIcon.
     */
    @NonNull
    public final AppCompatImageView icon;

    /**
     * Filled from the text view with id tvContent.
     */
    @NonNull
    public final AppCompatTextView content;

    /**
     * Filled from the text view with id tvRight.
     */
    @NonNull
    public final AppCompatTextView right;

    /**
     * Filled from viewContainer. The field is a plain View, so any view type with that id is
     * accepted.
     */
    @NonNull
    public final View container;

    /**
     * Filled from viewRed, also kept as a plain View with no cast.
     */
    @NonNull
    public final View redDot;

    public MyImageTextViewBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView arrowRight, @NonNull AppCompatImageView icon, @NonNull AppCompatTextView content, @NonNull AppCompatTextView right, @NonNull View container, @NonNull View redDot) {
        this.rootView = rootView;
        this.arrowRight = arrowRight;
        this.icon = icon;
        this.content = content;
        this.right = right;
        this.container = container;
        this.redDot = redDot;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static MyImageTextViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyImageTextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only. The addView call below needs a non-null
        // parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.layout_my_image_textview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyImageTextViewBinding bind(@NonNull View rootView) {
        int id;
        // Lookups go image, image, text, text, then the two plain views. For example, with
        // tvContent absent, id is R.id.tvContent at the throw, and the later ids are never
        // searched.
        missingId: {
            id = R.id.ivArrowRight;
            AppCompatImageView ivArrowRight = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivArrowRight == null) {
                break missingId;
            }
            id = R.id.ivIcon;
            AppCompatImageView ivIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }
            id = R.id.tvContent;
            AppCompatTextView tvContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }
            id = R.id.tvRight;
            AppCompatTextView tvRight = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRight == null) {
                break missingId;
            }
            id = R.id.viewContainer;
            // No cast is applied here, so this lookup can only fail by being absent, not by having
            // the wrong type.
            View viewContainer = ViewBindings.findChildViewById(rootView, id);
            if (viewContainer == null) {
                break missingId;
            }
            id = R.id.viewRed;
            View viewRed = ViewBindings.findChildViewById(rootView, id);
            if (viewRed == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout. The arguments map ivArrowRight, ivIcon,
            // tvContent, tvRight, viewContainer and viewRed onto the fields in that order.
            return new MyImageTextViewBinding((ConstraintLayout) rootView, ivArrowRight, ivIcon, tvContent, tvRight, viewContainer, viewRed);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
