/*
 * Binds one row of the availability layout: a LinearLayout root with two image views and a name
 * text, which bind finds in order. If one is absent, bind throws naming its ID; otherwise it
 * returns all three in final fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.free.ai.camelvpn.R;

public final class ItemAvailabilityBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final AppCompatImageView ivImage;

    public final AppCompatImageView ivStatue;

    public final AppCompatTextView tvName;

    public ItemAvailabilityBinding(LinearLayout rootView, AppCompatImageView ivImage,
            AppCompatImageView ivStatue, AppCompatTextView tvName) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.ivStatue = ivStatue;
        this.tvName = tvName;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ItemAvailabilityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing a parent with attachToParent set to false still lets the root take layout parameters
     * from that parent without being added to it. Passing true with a null parent throws at
     * addView.
     */
    public static ItemAvailabilityBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_availability, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemAvailabilityBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ivImage;
            AppCompatImageView ivImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            // The ID and the field are both spelled ivStatue; the layout must keep that exact ID,
            // or bind throws here.
            id = R.id.ivStatue;
            AppCompatImageView ivStatue = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivStatue == null) {
                break missingId;
            }

            id = R.id.tvName;
            AppCompatTextView tvName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws a ClassCastException at this cast.
            return new ItemAvailabilityBinding((LinearLayout) rootView, ivImage, ivStatue, tvName);
        }
        // id holds the last ID assigned before the break. For example, it is R.id.tvName when both
        // images exist but the text view does not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
