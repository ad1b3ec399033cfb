/*
 * Binds the settings fragment layout. inflate builds it from fragment_settings, and bind checks
 * six child IDs in order, throwing with the resource name of the first one missing. When all are
 * present, it keeps five of them in final fields beside the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.free.ai.camelvpn.R;
import com.free.ai.camelvpn.widget.MyImageTextView;
import com.free.ai.camelvpn.widget.TitleView;
import com.free.ai.camelvpn.widget.ad.SmallNativeView;

public final class FragmentSettingsBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final SmallNativeView adNative;

    public final MyImageTextView mtvAppearance;

    public final MyImageTextView mtvLanguage;

    public final TitleView titleView;

    public final MyImageTextView upgrade;

    /**
     * Parameter order differs from both field order and lookup order: adNative comes last, and
     * upgrade comes before titleView. bind must pass arguments in exactly this order. Swapping two
     * of the same-typed MyImageTextView arguments would still compile and bind the wrong views.
     */
    public FragmentSettingsBinding(ConstraintLayout rootView, MyImageTextView mtvAppearance,
            MyImageTextView mtvLanguage, MyImageTextView upgrade, TitleView titleView,
            SmallNativeView adNative) {
        this.rootView = rootView;
        this.adNative = adNative;
        this.mtvAppearance = mtvAppearance;
        this.mtvLanguage = mtvLanguage;
        this.titleView = titleView;
        this.upgrade = upgrade;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static FragmentSettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, then adds the root to parent only when attachToParent is true; a
     * true flag with a null parent fails at addView.
     */
    public static FragmentSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSettingsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ad_native;
            SmallNativeView adNative = (SmallNativeView) ViewBindings.findChildViewById(rootView, id);
            if (adNative == null) {
                break missingId;
            }

            id = R.id.mtvAppearance;
            MyImageTextView mtvAppearance = (MyImageTextView) ViewBindings.findChildViewById(rootView, id);
            if (mtvAppearance == null) {
                break missingId;
            }

            id = R.id.mtvLanguage;
            MyImageTextView mtvLanguage = (MyImageTextView) ViewBindings.findChildViewById(rootView, id);
            if (mtvLanguage == null) {
                break missingId;
            }

            // mtvSettingIcon must exist, and a layout without it throws below, but the binding
            // keeps no field for it.
            id = R.id.mtvSettingIcon;
            MyImageTextView mtvSettingIcon = (MyImageTextView) ViewBindings.findChildViewById(rootView, id);
            if (mtvSettingIcon == null) {
                break missingId;
            }

            id = R.id.titleView;
            TitleView titleView = (TitleView) ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.upgrade;
            MyImageTextView upgrade = (MyImageTextView) ViewBindings.findChildViewById(rootView, id);
            if (upgrade == null) {
                break missingId;
            }

            // The root is cast only after every child lookup has succeeded, so a wrong root type
            // shows up as a ClassCastException even when all the children exist.
            return new FragmentSettingsBinding((ConstraintLayout) rootView, mtvAppearance,
                    mtvLanguage, upgrade, titleView, adNative);
        }
        // id still holds the value set just before the failed lookup. For example, it is
        // R.id.titleView when only that view is absent, and getResourceName expands it for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
