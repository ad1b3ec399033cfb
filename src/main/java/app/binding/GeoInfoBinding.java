/*
 * Binds the activity_geo_info layout, which holds an error include, a web view, a scroll view, a
 * title and seven text views for location details. bind looks up twelve ids in a fixed order and
 * stores all of them except llMap, which is only checked. The include is wrapped through
 * ErrorBinding. The first missing id ends bind with a NullPointerException naming it. The inflate
 * overloads build the tree and call bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.free.ai.camelvpn.R;
import com.free.ai.camelvpn.widget.CustomWebView;
import com.free.ai.camelvpn.widget.TitleView;

public final class GeoInfoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Wraps the includeError view. Its root must be a LinearLayout, because ErrorBinding.bind
     * casts it.
     */
    @NonNull
    public final ErrorBinding errorBinding;

    /**
     * Filled from the view with id mWebview.
     */
    @NonNull
    public final CustomWebView webView;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final TitleView titleView;

    /**
     * Filled from tvCity. The other text fields come from tvIp, tvOrganization and tvTimeZone, and
     * from the lower-case ids tvcountry, tvlocation and tvregion.
     */
    @NonNull
    public final AppCompatTextView city;

    @NonNull
    public final AppCompatTextView ip;

    @NonNull
    public final AppCompatTextView organization;

    @NonNull
    public final AppCompatTextView timeZone;

    @NonNull
    public final AppCompatTextView country;

    @NonNull
    public final AppCompatTextView location;

    @NonNull
    public final AppCompatTextView region;

    public GeoInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ErrorBinding errorBinding, @NonNull CustomWebView webView, @NonNull NestedScrollView nestedScrollView, @NonNull TitleView titleView, @NonNull AppCompatTextView city, @NonNull AppCompatTextView ip, @NonNull AppCompatTextView organization, @NonNull AppCompatTextView timeZone, @NonNull AppCompatTextView country, @NonNull AppCompatTextView location, @NonNull AppCompatTextView region) {
        this.rootView = rootView;
        this.errorBinding = errorBinding;
        this.webView = webView;
        this.nestedScrollView = nestedScrollView;
        this.titleView = titleView;
        this.city = city;
        this.ip = ip;
        this.organization = organization;
        this.timeZone = timeZone;
        this.country = country;
        this.location = location;
        this.region = region;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static GeoInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GeoInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching gives matching layout params. The addView
        // call below needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_geo_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GeoInfoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The include is resolved first, so a layout missing it fails here before any other
            // view is checked.
            id = R.id.includeError;
            View includeError = ViewBindings.findChildViewById(rootView, id);
            if (includeError == null) {
                break missingId;
            }
            ErrorBinding errorBinding = ErrorBinding.bind(includeError);
            // llMap must be present, but it is not kept in the binding, so removing it from the
            // layout still makes bind throw.
            id = R.id.llMap;
            LinearLayout llMap = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llMap == null) {
                break missingId;
            }
            id = R.id.mWebview;
            CustomWebView mWebview = (CustomWebView) ViewBindings.findChildViewById(rootView, id);
            if (mWebview == null) {
                break missingId;
            }
            // The scroll view is found by searching the root's children. If it is missing, the
            // message names R.id.nestedScrollView.
            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }
            id = R.id.titleView;
            TitleView titleView = (TitleView) ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }
            id = R.id.tvCity;
            AppCompatTextView tvCity = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCity == null) {
                break missingId;
            }
            id = R.id.tvIp;
            AppCompatTextView tvIp = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvIp == null) {
                break missingId;
            }
            id = R.id.tvOrganization;
            AppCompatTextView tvOrganization = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOrganization == null) {
                break missingId;
            }
            id = R.id.tvTimeZone;
            AppCompatTextView tvTimeZone = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTimeZone == null) {
                break missingId;
            }
            // These three ids use lower-case names such as tvcountry. A layout that spells them
            // another way fails here.
            id = R.id.tvcountry;
            AppCompatTextView tvcountry = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvcountry == null) {
                break missingId;
            }
            id = R.id.tvlocation;
            AppCompatTextView tvlocation = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvlocation == null) {
                break missingId;
            }
            id = R.id.tvregion;
            AppCompatTextView tvregion = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvregion == null) {
                break missingId;
            }
            // The arguments follow the constructor order: the include binding, then the web view,
            // scroll view, title, and then city, ip, organization, time zone, country, location
            // and region. The root must be a ConstraintLayout.
            return new GeoInfoBinding((ConstraintLayout) rootView, errorBinding, mWebview, nestedScrollView, titleView, tvCity, tvIp, tvOrganization, tvTimeZone, tvcountry, tvlocation, tvregion);
        }
        // id is the last id assigned before the break. For example, if every view through
        // tvTimeZone is found but tvcountry is not, the message names R.id.tvcountry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
