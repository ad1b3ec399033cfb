/*
 * Wraps the main fragment layout. inflate builds the view tree from fragment_main and hands it to
 * bind, which looks up each required child by ID in a fixed order; once all are found, it keeps a
 * subset of them in final fields. If any lookup returns null, bind stops at that point and throws
 * with the resource name of the failing ID, so a layout lacking a required view never yields a
 * half-filled binding. An instance holds only view references, fixed at construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.free.ai.camelvpn.R;
import com.free.ai.camelvpn.widget.ConnectView;

/**
 * Every field is final and set only by the constructor, so one binding always points at one view
 * tree; inflating again needs a new instance.
 */
public final class FragmentMainBinding implements ViewBinding {
    /**
     * Top of the inflated tree. bind casts the view it receives to this type, so a layout whose
     * root is another class fails with a ClassCastException rather than the missing-view error.
     */
    public final ConstraintLayout rootView;

    public final ConnectView connectView;

    public final AppCompatImageView ivConnectLogo;

    public final ImageView ivLocation;

    public final ImageView ivPro;

    public final AppCompatImageView ivSlide;

    public final AppCompatImageView ivSupportArrow;

    public final AppCompatImageView ivSupportServer;

    public final LinearLayout llSelectLocation;

    public final AppCompatTextView tvCity;

    public final AppCompatTextView tvConnectEnding;

    public final AppCompatTextView tvConnecting;

    public final AppCompatTextView tvNetworkOne;

    public final AppCompatTextView tvNetworkTwo;

    public final AppCompatTextView tvSupportServer;

    /**
     * Takes views that were already looked up and checks none of them, so any caller other than
     * bind must supply non-null views itself.
     */
    public FragmentMainBinding(ConstraintLayout rootView, ConnectView connectView,
            AppCompatImageView ivConnectLogo, ImageView ivLocation, ImageView ivPro,
            AppCompatImageView ivSlide, AppCompatImageView ivSupportArrow,
            AppCompatImageView ivSupportServer, LinearLayout llSelectLocation,
            AppCompatTextView tvCity, AppCompatTextView tvConnectEnding,
            AppCompatTextView tvConnecting, AppCompatTextView tvNetworkOne,
            AppCompatTextView tvNetworkTwo, AppCompatTextView tvSupportServer) {
        this.rootView = rootView;
        this.connectView = connectView;
        this.ivConnectLogo = ivConnectLogo;
        this.ivLocation = ivLocation;
        this.ivPro = ivPro;
        this.ivSlide = ivSlide;
        this.ivSupportArrow = ivSupportArrow;
        this.ivSupportServer = ivSupportServer;
        this.llSelectLocation = llSelectLocation;
        this.tvCity = tvCity;
        this.tvConnectEnding = tvConnectEnding;
        this.tvConnecting = tvConnecting;
        this.tvNetworkOne = tvNetworkOne;
        this.tvNetworkTwo = tvNetworkTwo;
        this.tvSupportServer = tvSupportServer;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Shorthand with no parent: the root's layout attributes from the file are not resolved
     * against any container, and nothing is attached.
     */
    public static FragmentMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater always gets attach set to false, so parent only supplies layout parameters;
     * attaching, when requested, is a separate addView call. Passing true with a null parent
     * throws a NullPointerException at addView.
     */
    public static FragmentMainBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each step stores the ID in id before the lookup, so when a null breaks out of the labelled
     * block, id still names the view that failed. For example, if clConnectView and clTitleLayout
     * are found but connectView is not, id equals R.id.connectView at the break and the message
     * names that entry. Only the first missing view in this order is reported.
     */
    public static FragmentMainBinding bind(View rootView) {
        int id;
        missingId: {
            // clConnectView and clTitleLayout are checked for presence only, as are ivTopBg,
            // llProxy, llTitleEnd, progressBar, tvNetworkTip, tvStaticsTip and tvTitle below. No
            // field keeps them, but a layout without any of them still fails here.
            id = R.id.clConnectView;
            ConstraintLayout clConnectView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clConnectView == null) {
                break missingId;
            }

            id = R.id.clTitleLayout;
            ConstraintLayout clTitleLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clTitleLayout == null) {
                break missingId;
            }

            id = R.id.connectView;
            // Each cast assumes the layout declares the view with exactly this class or a
            // subclass; a mismatch throws a ClassCastException instead of the missing-ID error.
            ConnectView connectView = (ConnectView) ViewBindings.findChildViewById(rootView, id);
            if (connectView == null) {
                break missingId;
            }

            id = R.id.ivConnectLogo;
            AppCompatImageView ivConnectLogo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivConnectLogo == null) {
                break missingId;
            }

            id = R.id.iv_location;
            ImageView ivLocation = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLocation == null) {
                break missingId;
            }

            id = R.id.iv_pro;
            ImageView ivPro = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPro == null) {
                break missingId;
            }

            id = R.id.ivSlide;
            AppCompatImageView ivSlide = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSlide == null) {
                break missingId;
            }

            id = R.id.ivSupportArrow;
            AppCompatImageView ivSupportArrow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSupportArrow == null) {
                break missingId;
            }

            id = R.id.ivSupportServer;
            AppCompatImageView ivSupportServer = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSupportServer == null) {
                break missingId;
            }

            id = R.id.ivTopBg;
            AppCompatImageView ivTopBg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivTopBg == null) {
                break missingId;
            }

            id = R.id.llProxy;
            LinearLayout llProxy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llProxy == null) {
                break missingId;
            }

            id = R.id.llSelectLocation;
            LinearLayout llSelectLocation = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llSelectLocation == null) {
                break missingId;
            }

            id = R.id.llTitleEnd;
            LinearLayout llTitleEnd = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llTitleEnd == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tvCity;
            AppCompatTextView tvCity = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCity == null) {
                break missingId;
            }

            id = R.id.tvConnectEnding;
            AppCompatTextView tvConnectEnding = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvConnectEnding == null) {
                break missingId;
            }

            id = R.id.tvConnecting;
            AppCompatTextView tvConnecting = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvConnecting == null) {
                break missingId;
            }

            id = R.id.tvNetworkOne;
            AppCompatTextView tvNetworkOne = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNetworkOne == null) {
                break missingId;
            }

            id = R.id.tvNetworkTip;
            AppCompatTextView tvNetworkTip = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNetworkTip == null) {
                break missingId;
            }

            id = R.id.tvNetworkTwo;
            AppCompatTextView tvNetworkTwo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNetworkTwo == null) {
                break missingId;
            }

            id = R.id.tvStaticsTip;
            AppCompatTextView tvStaticsTip = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvStaticsTip == null) {
                break missingId;
            }

            id = R.id.tvSupportServer;
            AppCompatTextView tvSupportServer = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSupportServer == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when every lookup above returned a view. The root is cast to
            // ConstraintLayout only at this point, after all the children were found.
            return new FragmentMainBinding((ConstraintLayout) rootView, connectView,
                    ivConnectLogo, ivLocation, ivPro, ivSlide, ivSupportArrow, ivSupportServer,
                    llSelectLocation, tvCity, tvConnectEnding, tvConnecting, tvNetworkOne,
                    tvNetworkTwo, tvSupportServer);
        }
        // getResourceName turns the numeric ID into its full package:type/entry name for the
        // message, and the exception propagates to whoever called bind or inflate.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
