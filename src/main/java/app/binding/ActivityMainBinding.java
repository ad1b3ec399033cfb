/*
 * Binds the main drawer screen. inflate loads the layout, and bind walks a fixed list of child
 * IDs. It either builds one object holding typed references to the needed views or throws on the
 * first one that is missing. The included drawer section is bound through DrawerMyCenterBinding
 * and kept as a nested binding. Callers read the views from public final fields and the root from
 * getRoot. Nothing is looked up again after bind, so the fields reflect the hierarchy as it was at
 * bind time.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.free.ai.camelvpn.R;
import com.free.ai.camelvpn.widget.ConnectView;
import com.free.ai.camelvpn.widget.ad.SmallNativeView;

public final class ActivityMainBinding implements ViewBinding {
    public final ConnectView connectView;
    /**
     * Holds the same DrawerLayout object as rootView, because bind passes the root view for both
     * arguments.
     */
    public final DrawerLayout drawerLayout;
    /**
     * Nested binding for the included drawer section, built from the view with ID includeMy.
     */
    public final DrawerMyCenterBinding includeMy;
    public final AppCompatImageView ivConnectLogo;
    public final ImageView ivLocation;
    public final ImageView ivPro;
    public final AppCompatImageView ivSlide;
    public final AppCompatImageView ivSupportArrow;
    public final AppCompatImageView ivSupportServer;
    public final LinearLayout leftLin;
    public final LinearLayout llSelectLocation;
    public final SmallNativeView nativeView;
    public final DrawerLayout rootView;
    public final AppCompatTextView tvConnectEnding;
    public final AppCompatTextView tvConnecting;
    public final AppCompatTextView tvNetworkOne;
    public final AppCompatTextView tvNetworkTwo;
    public final AppCompatTextView tvSupportServer;

    /**
     * Arguments are assigned to fields in declaration order, and bind passes them in exactly this
     * order. Adding a view means changing both this parameter list and the constructor call at the
     * end of bind.
     */
    public ActivityMainBinding(DrawerLayout drawerLayout2, ConnectView connectView2, DrawerLayout drawerLayout3, DrawerMyCenterBinding drawerMyCenterBinding, AppCompatImageView appCompatImageView, ImageView imageView, ImageView imageView2, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, LinearLayout linearLayout, LinearLayout linearLayout2, SmallNativeView smallNativeView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5) {
        this.rootView = drawerLayout2;
        this.connectView = connectView2;
        this.drawerLayout = drawerLayout3;
        this.includeMy = drawerMyCenterBinding;
        this.ivConnectLogo = appCompatImageView;
        this.ivLocation = imageView;
        this.ivPro = imageView2;
        this.ivSlide = appCompatImageView2;
        this.ivSupportArrow = appCompatImageView3;
        this.ivSupportServer = appCompatImageView4;
        this.leftLin = linearLayout;
        this.llSelectLocation = linearLayout2;
        this.nativeView = smallNativeView;
        this.tvConnectEnding = appCompatTextView;
        this.tvConnecting = appCompatTextView2;
        this.tvNetworkOne = appCompatTextView3;
        this.tvNetworkTwo = appCompatTextView4;
        this.tvSupportServer = appCompatTextView5;
    }

    /**
     * Returns the DrawerLayout root, the view a caller shows or adds to a parent.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root receives no container layout params and stays
     * unattached until the caller adds it.
     */
    public static ActivityMainBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflating against viewGroup gives the root that parent's layout params. The view is added
     * only when attachToParent is true, and then viewGroup must not be null.
     */
    public static ActivityMainBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false, so the returned view is the layout root itself rather than
        // viewGroup. bind needs this, because it casts that view to DrawerLayout.
        View inflate = layoutInflater.inflate(R.layout.activity_main, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Checks every required ID in a fixed order, with each test nested inside the previous one, so
     * the first missing view stops the walk. Eight views are tested for presence but not stored:
     * clConnectView, clTitleLayout, ivTopBg, ll_network, llTitleEnd, progressBar, tvNetworkTip and
     * tv_title.
     */
    public static ActivityMainBinding bind(View view) {
        // i is reassigned just before each lookup, so it names the ID in progress when a check
        // fails. The exception at the end reports that ID.
        int i = R.id.clConnectView;
        // Each lookup result is cast to the type the layout is expected to declare. A view of
        // another class under the same ID throws ClassCastException instead of the missing-view
        // exception.
        if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clConnectView)) != null) {
            i = R.id.clTitleLayout;
            if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clTitleLayout)) != null) {
                i = R.id.connectView;
                // connectView is the first view that gets stored; the two ConstraintLayouts before
                // it are checked only for presence.
                ConnectView connectView2 = (ConnectView) ViewBindings.findChildViewById(view, R.id.connectView);
                if (connectView2 != null) {
                    // The root is cast to DrawerLayout only once connectView has been found. A
                    // root of any other type throws ClassCastException here rather than the
                    // missing-view exception.
                    DrawerLayout drawerLayout2 = (DrawerLayout) view;
                    i = R.id.includeMy;
                    // The included view is only null-checked here, and DrawerMyCenterBinding.bind
                    // then works on its contents. Any exception that call throws escapes before
                    // ivConnectLogo and the later views are checked.
                    View includeMyView = ViewBindings.findChildViewById(view, R.id.includeMy);
                    if (includeMyView != null) {
                        DrawerMyCenterBinding bind = DrawerMyCenterBinding.bind(includeMyView);
                        i = R.id.ivConnectLogo;
                        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivConnectLogo);
                        if (appCompatImageView != null) {
                            i = R.id.iv_location;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_location);
                            if (imageView != null) {
                                i = R.id.iv_pro;
                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_pro);
                                if (imageView2 != null) {
                                    i = R.id.ivSlide;
                                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivSlide);
                                    if (appCompatImageView2 != null) {
                                        i = R.id.ivSupportArrow;
                                        AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivSupportArrow);
                                        if (appCompatImageView3 != null) {
                                            i = R.id.ivSupportServer;
                                            AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivSupportServer);
                                            if (appCompatImageView4 != null) {
                                                i = R.id.ivTopBg;
                                                if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivTopBg)) != null) {
                                                    i = R.id.leftLin;
                                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.leftLin);
                                                    if (linearLayout != null) {
                                                        i = R.id.ll_network;
                                                        if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_network)) != null) {
                                                            i = R.id.llSelectLocation;
                                                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llSelectLocation);
                                                            if (linearLayout2 != null) {
                                                                i = R.id.llTitleEnd;
                                                                if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.llTitleEnd)) != null) {
                                                                    i = R.id.native_view;
                                                                    SmallNativeView smallNativeView = (SmallNativeView) ViewBindings.findChildViewById(view, R.id.native_view);
                                                                    if (smallNativeView != null) {
                                                                        i = R.id.progressBar;
                                                                        if (((ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar)) != null) {
                                                                            i = R.id.tvConnectEnding;
                                                                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvConnectEnding);
                                                                            if (appCompatTextView != null) {
                                                                                i = R.id.tvConnecting;
                                                                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvConnecting);
                                                                                if (appCompatTextView2 != null) {
                                                                                    i = R.id.tvNetworkOne;
                                                                                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvNetworkOne);
                                                                                    if (appCompatTextView3 != null) {
                                                                                        i = R.id.tvNetworkTip;
                                                                                        // tvNetworkTip sits between tvNetworkOne and
                                                                                        // tvNetworkTwo in the check order but is not kept.
                                                                                        // The order only decides which ID is reported when
                                                                                        // several views are missing.
                                                                                        if (((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvNetworkTip)) != null) {
                                                                                            i = R.id.tvNetworkTwo;
                                                                                            AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvNetworkTwo);
                                                                                            if (appCompatTextView4 != null) {
                                                                                                i = R.id.tvSupportServer;
                                                                                                AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvSupportServer);
                                                                                                if (appCompatTextView5 != null) {
                                                                                                    // tv_title is the last check, and the binding is
                                                                                                    // built only when it passes.
                                                                                                    i = R.id.tv_title;
                                                                                                    if (((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_title)) != null) {
                                                                                                        // drawerLayout2 is passed twice, filling both
                                                                                                        // rootView and drawerLayout, so either field reaches
                                                                                                        // the same drawer.
                                                                                                        return new ActivityMainBinding(drawerLayout2, connectView2, drawerLayout2, bind, appCompatImageView, imageView, imageView2, appCompatImageView2, appCompatImageView3, appCompatImageView4, linearLayout, linearLayout2, smallNativeView, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5);
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any check fails, with i left at the failing ID. For example, if
        // tvConnecting is present but tvNetworkOne is not, i was set to R.id.tvNetworkOne just
        // before that lookup, so the message ends with that resource's full name. Callers that
        // catch a narrower exception type will not see this NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
