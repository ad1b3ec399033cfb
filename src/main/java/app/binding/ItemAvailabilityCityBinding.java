/*
 * Binds a single-text row from item_availability_city: bind finds tvArea under the LinearLayout
 * root and returns it, or throws naming that ID when it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.free.ai.camelvpn.R;

public final class ItemAvailabilityCityBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final AppCompatTextView tvArea;

    public ItemAvailabilityCityBinding(LinearLayout rootView, AppCompatTextView tvArea) {
        this.rootView = rootView;
        this.tvArea = tvArea;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's own layout attributes from the file are not applied against any
     * container, and nothing is attached.
     */
    public static ItemAvailabilityCityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemAvailabilityCityBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_availability_city, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemAvailabilityCityBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tvArea;
            // findChildViewById searches the children beneath rootView, not rootView itself, so
            // the root cannot satisfy this lookup even if it carries the tvArea ID.
            AppCompatTextView tvArea = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvArea == null) {
                break missingId;
            }

            return new ItemAvailabilityCityBinding((LinearLayout) rootView, tvArea);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
