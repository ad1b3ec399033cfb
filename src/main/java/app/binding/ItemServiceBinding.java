/*
 * Binds the row's views once, so a recycled row reaches them through fields instead of repeated
 * lookups. Both inflate overloads end in bind, which either finds all five views or throws, so a
 * built binding never holds a null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.free.ai.camelvpn.R;

/**
 * Holds the views of R.layout.item_service, one server-group row: name, flag, selection marks and
 * the VIP badge.
 */
public final class ItemServiceBinding implements ViewBinding {
    public final View rootView;
    public final TextView tvName;
    public final AppCompatImageView ivFlag;
    public final View selectedView;
    public final View checkView;
    public final View vipView;

    public ItemServiceBinding(View rootView, TextView tvName, AppCompatImageView ivFlag, View selectedView,
            View checkView, View vipView) {
        this.rootView = rootView;
        this.tvName = tvName;
        this.ivFlag = ivFlag;
        this.selectedView = selectedView;
        this.checkView = checkView;
        this.vipView = vipView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ItemServiceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemServiceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false, so the parent, when given, only sets the root's
        // layout params; the root is added by hand below. The one-argument overload passes a null
        // parent, which is safe only because it also passes false; true with a null parent would
        // throw on addView.
        View root = inflater.inflate(R.layout.item_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemServiceBinding bind(View rootView) {
        int id;
        // Each lookup stores its id in id before the search, so when one view is missing the break
        // leaves id naming exactly that view; e.g. if ivFlag is absent, id still holds R.id.ivFlag
        // and the later lookups never run.
        missingId: {
            id = R.id.tvName;
            TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.ivFlag;
            AppCompatImageView ivFlag = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivFlag == null) {
                break missingId;
            }
            id = R.id.selectedView;
            View selectedView = ViewBindings.findChildViewById(rootView, id);
            if (selectedView == null) {
                break missingId;
            }
            id = R.id.checkView;
            View checkView = ViewBindings.findChildViewById(rootView, id);
            if (checkView == null) {
                break missingId;
            }
            id = R.id.vipView;
            View vipView = ViewBindings.findChildViewById(rootView, id);
            if (vipView == null) {
                break missingId;
            }
            return new ItemServiceBinding(rootView, tvName, ivFlag, selectedView, checkView, vipView);
        }
        // The resource name of that id makes the message name the missing view; the binding is
        // never returned half filled.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
