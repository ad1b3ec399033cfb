/*
 * Binds the layout_drawer_my_center layout, whose root is a scroll view, to nine menu and user-id
 * views. bind requires seventeen ids to be present in a fixed order but stores only nine of them.
 * The rest are checked and then dropped, so removing any of the seventeen from the layout still
 * makes bind throw. Several fields are filled from ids with other names, as noted on each field.
 * The inflate overloads create the tree and then call bind.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.free.ai.camelvpn.R;
import com.free.ai.camelvpn.widget.MyImageTextView;

public final class DrawerMyCenterBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;

    /**
     * Filled from the id main, not from mtvHome; mtvHome is only checked.
     */
    @NonNull
    public final MyImageTextView main;

    /**
     * Filled from the view with id mtvContactUs.
     */
    @NonNull
    public final MyImageTextView contactUs;

    /**
     * Filled from the view with id mtvPrivacyPolicy.
     */
    @NonNull
    public final MyImageTextView privacyPolicy;

    /**
     * Filled from the view with id mtvRateUs.
     */
    @NonNull
    public final MyImageTextView rateUs;

    /**
     * Filled from the view with id mtvTerms.
     */
    @NonNull
    public final MyImageTextView terms;

    /**
     * Filled from the id pro.
     */
    @NonNull
    public final MyImageTextView pro;

    /**
     * Filled from the id setting, which is a different id from mtvSetting. mtvSetting is checked
     * but not kept.
     */
    @NonNull
    public final MyImageTextView setting;

    /**
     * Filled from the text view with id tvUserId.
     */
    @NonNull
    public final AppCompatTextView userId;

    /**
     * Filled from the id utils, not from mtvUtilities.
     */
    @NonNull
    public final MyImageTextView utils;

    public DrawerMyCenterBinding(@NonNull NestedScrollView rootView, @NonNull MyImageTextView main, @NonNull MyImageTextView contactUs, @NonNull MyImageTextView privacyPolicy, @NonNull MyImageTextView rateUs, @NonNull MyImageTextView terms, @NonNull MyImageTextView pro, @NonNull MyImageTextView setting, @NonNull AppCompatTextView userId, @NonNull MyImageTextView utils) {
        this.rootView = rootView;
        this.main = main;
        this.contactUs = contactUs;
        this.privacyPolicy = privacyPolicy;
        this.rateUs = rateUs;
        this.terms = terms;
        this.pro = pro;
        this.setting = setting;
        this.userId = userId;
        this.utils = utils;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DrawerMyCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DrawerMyCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here. Attaching happens below when requested,
        // and that requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_drawer_my_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DrawerMyCenterBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // clUser and ivUserLogo are required but not stored. If either is missing, bind fails
            // before any menu view is looked up.
            id = R.id.clUser;
            ConstraintLayout clUser = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clUser == null) {
                break missingId;
            }
            id = R.id.ivUserLogo;
            AppCompatImageView ivUserLogo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivUserLogo == null) {
                break missingId;
            }
            id = R.id.main;
            MyImageTextView main = (MyImageTextView) ViewBindings.findChildViewById(rootView, id);
            if (main == null) {
                break missingId;
            }
            // mtvAbout, mtvHome, mtvManual, mtvSetting, mtvThanks and mtvUtilities are all looked
            // up only to confirm they exist. None of them reaches the binding.
            id = R.id.mtvAbout;
            MyImageTextView mtvAbout = (MyImageTextView) ViewBindings.findChildViewById(rootView, id);
            if (mtvAbout == null) {
                break missingId;
            }
            id = R.id.mtvContactUs;
            MyImageTextView contactUs = (MyImageTextView) ViewBindings.findChildViewById(rootView, id);
            if (contactUs == null) {
                break missingId;
            }
            id = R.id.mtvHome;
            MyImageTextView mtvHome = (MyImageTextView) ViewBindings.findChildViewById(rootView, id);
            if (mtvHome == null) {
                break missingId;
            }
            id = R.id.mtvManual;
            MyImageTextView mtvManual = (MyImageTextView) ViewBindings.findChildViewById(rootView, id);
            if (mtvManual == null) {
                break missingId;
            }
            id = R.id.mtvPrivacyPolicy;
            MyImageTextView privacyPolicy = (MyImageTextView) ViewBindings.findChildViewById(rootView, id);
            if (privacyPolicy == null) {
                break missingId;
            }
            id = R.id.mtvRateUs;
            MyImageTextView rateUs = (MyImageTextView) ViewBindings.findChildViewById(rootView, id);
            if (rateUs == null) {
                break missingId;
            }
            id = R.id.mtvSetting;
            MyImageTextView mtvSetting = (MyImageTextView) ViewBindings.findChildViewById(rootView, id);
            if (mtvSetting == null) {
                break missingId;
            }
            id = R.id.mtvTerms;
            MyImageTextView terms = (MyImageTextView) ViewBindings.findChildViewById(rootView, id);
            if (terms == null) {
                break missingId;
            }
            id = R.id.mtvThanks;
            MyImageTextView mtvThanks = (MyImageTextView) ViewBindings.findChildViewById(rootView, id);
            if (mtvThanks == null) {
                break missingId;
            }
            id = R.id.mtvUtilities;
            MyImageTextView mtvUtilities = (MyImageTextView) ViewBindings.findChildViewById(rootView, id);
            if (mtvUtilities == null) {
                break missingId;
            }
            id = R.id.pro;
            MyImageTextView pro = (MyImageTextView) ViewBindings.findChildViewById(rootView, id);
            if (pro == null) {
                break missingId;
            }
            id = R.id.setting;
            MyImageTextView setting = (MyImageTextView) ViewBindings.findChildViewById(rootView, id);
            if (setting == null) {
                break missingId;
            }
            id = R.id.tvUserId;
            AppCompatTextView tvUserId = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvUserId == null) {
                break missingId;
            }
            id = R.id.utils;
            MyImageTextView utils = (MyImageTextView) ViewBindings.findChildViewById(rootView, id);
            if (utils == null) {
                break missingId;
            }
            // The arguments must follow the constructor order. tvUserId lands in userId, and the
            // root must be a NestedScrollView or the cast throws.
            return new DrawerMyCenterBinding((NestedScrollView) rootView, main, contactUs, privacyPolicy, rateUs, terms, pro, setting, tvUserId, utils);
        }
        // id holds whichever of the seventeen ids failed first. For example, with clUser present
        // but ivUserLogo absent, the message names R.id.ivUserLogo.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
