/*
 * Binds the utilities fragment layout. inflate creates it from fragment_utilities, and bind finds
 * six children by ID, stopping at the first null with an exception that names that ID. Otherwise,
 * it keeps all six in final fields together with the ConstraintLayout root.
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

public final class FragmentUtilitiesBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final SmallNativeView adNative;

    public final MyImageTextView mtvAvailability;

    public final MyImageTextView mtvGeoInfo;

    public final MyImageTextView mtvSpeedTest;

    public final MyImageTextView mtvSystemInfo;

    public final TitleView titleView;

    /**
     * Arguments come in a different order from the lookups in bind: adNative is looked up first
     * but passed last. The four MyImageTextView parameters share one type, so a reordering mistake
     * would compile without complaint.
     */
    public FragmentUtilitiesBinding(ConstraintLayout rootView, MyImageTextView mtvAvailability,
            MyImageTextView mtvGeoInfo, MyImageTextView mtvSpeedTest,
            MyImageTextView mtvSystemInfo, TitleView titleView, SmallNativeView adNative) {
        this.rootView = rootView;
        this.adNative = adNative;
        this.mtvAvailability = mtvAvailability;
        this.mtvGeoInfo = mtvGeoInfo;
        this.mtvSpeedTest = mtvSpeedTest;
        this.mtvSystemInfo = mtvSystemInfo;
        this.titleView = titleView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static FragmentUtilitiesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * During inflation, parent only lends layout parameters, because attach is always false there.
     * Attaching is a separate addView step, which needs a non-null parent whenever attachToParent
     * is true.
     */
    public static FragmentUtilitiesBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_utilities, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentUtilitiesBinding bind(View rootView) {
        int id;
        missingId: {
            // Lookup order decides which ID gets reported when several are absent: with both
            // ad_native and titleView missing, the break happens at ad_native and the message
            // names it.
            id = R.id.ad_native;
            SmallNativeView adNative = (SmallNativeView) ViewBindings.findChildViewById(rootView, id);
            if (adNative == null) {
                break missingId;
            }

            id = R.id.mtvAvailability;
            MyImageTextView mtvAvailability = (MyImageTextView) ViewBindings.findChildViewById(rootView, id);
            if (mtvAvailability == null) {
                break missingId;
            }

            id = R.id.mtvGeoInfo;
            MyImageTextView mtvGeoInfo = (MyImageTextView) ViewBindings.findChildViewById(rootView, id);
            if (mtvGeoInfo == null) {
                break missingId;
            }

            id = R.id.mtvSpeedTest;
            MyImageTextView mtvSpeedTest = (MyImageTextView) ViewBindings.findChildViewById(rootView, id);
            if (mtvSpeedTest == null) {
                break missingId;
            }

            id = R.id.mtvSystemInfo;
            MyImageTextView mtvSystemInfo = (MyImageTextView) ViewBindings.findChildViewById(rootView, id);
            if (mtvSystemInfo == null) {
                break missingId;
            }

            id = R.id.titleView;
            TitleView titleView = (TitleView) ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // Reached only once all six lookups have returned views. The root cast requires the
            // layout's top element to be a ConstraintLayout.
            return new FragmentUtilitiesBinding((ConstraintLayout) rootView, mtvAvailability,
                    mtvGeoInfo, mtvSpeedTest, mtvSystemInfo, titleView, adNative);
        }
        // The ID left in id by the failing step is expanded to its full resource name for the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
