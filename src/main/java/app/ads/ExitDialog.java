/*
 * Turns the base bottom sheet into an exit prompt: bindViews binds the ll_main container to
 * ExitDialogBinding and sends taps on tvExit to a ClickDispatcher of type 3 built with this
 * dialog. Each resume while added launches an AdRefreshCoroutine in the fragment's lifecycle
 * scope. When the view is destroyed, the native ad view's callback is cleared and the shown native
 * ad, if any, is called, with any RemoteException logged.
 */
package app.ads;

import android.os.RemoteException;

import com.elvishew.xlog.XLog;
import com.free.ai.camelvpn.ActivityHolder;
import com.free.ai.camelvpn.R;
import com.free.ai.camelvpn.widget.ad.LargeNativeView;
import com.google.android.gms.internal.ads.rl;

import app.activity.tasks.ClickDispatcher;
import app.binding.ExitDialogBinding;
import app.logging.AdsLog;
import com.google.android.gms.ads.nativead.NativeAd;

public final class ExitDialog extends BaseBottomSheetFragment {
    public static final int DEFAULT_MODE = 0;
    public ExitDialogBinding binding;
    public ActivityHolder listener;

    public ExitDialog() {
    }

    @Override
    public final void prepareArguments() {
    }

    @Override
    public final void prepareSheetLayout() {
    }

    @Override
    public final void bindViews() {
        ExitDialogBinding exitDialogBindingBind = ExitDialogBinding.bind(this.contentView.findViewById(R.id.ll_main));
        this.binding = exitDialogBindingBind;
        ClickDispatcher clickListener = new ClickDispatcher(3, this);
        exitDialogBindingBind.tvExit.setOnClickListener(clickListener);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        ExitDialogBinding exitDialogBinding = this.binding;
        LargeNativeView largeNativeView = exitDialogBinding.nativeView;
        XLog.d("show ad destory!!!");
        // Cleared before the ad call so that the ad view no longer holds a callback into this
        // dialog.
        largeNativeView.adCallback = null;
        NativeAd nativeAd = largeNativeView.nativeAdView.getCurrentAd();
        if (nativeAd != null) {
            rl nativeAdImpl = (rl) nativeAd;
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                nativeAdImpl.a.r();
            } catch (RemoteException e) {
                AdsLog.error("", e);
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Launches only while attached, and every resume starts a new AdRefreshCoroutine.
        if (isAdded()) {
            app.async.SuspendLauncher.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), null, new AdRefreshCoroutine(this, null), 3);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    /**
     * Hands in the ActivityHolder; the no-argument constructor, which the framework uses when it
     * recreates the fragment, leaves listener null.
     */
    public ExitDialog(ActivityHolder listener) {
        this();
        this.listener = listener;
    }
}
