/*
 * Binds one language row. bind checks four children in order and keeps two of them, the divider
 * line and the name text, along with the LinearLayout root. The first missing ID is named in the
 * thrown exception.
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

public final class ItemLanguageBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final View line;

    public final AppCompatTextView tvName;

    public ItemLanguageBinding(LinearLayout rootView, View line, AppCompatTextView tvName) {
        this.rootView = rootView;
        this.line = line;
        this.tvName = tvName;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ItemLanguageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemLanguageBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemLanguageBinding bind(View rootView) {
        int id;
        missingId: {
            // clContent is cast to LinearLayout, so the layout must declare it as a LinearLayout
            // or a subclass. It and ivFlag are both required, but neither is kept in a field.
            id = R.id.clContent;
            LinearLayout clContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.ivFlag;
            AppCompatImageView ivFlag = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivFlag == null) {
                break missingId;
            }

            id = R.id.line;
            // line is taken as a plain View with no cast, so any view class in the layout passes
            // as long as the ID exists.
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.tvName;
            AppCompatTextView tvName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Constructed only after all four lookups succeed; the root cast needs a LinearLayout.
            return new ItemLanguageBinding((LinearLayout) rootView, line, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
