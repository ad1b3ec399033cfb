/*
 * A FrameLayout that inflates a large native-ad layout into itself and keeps ad-related values
 * beside it: a lazily created AdConfigBean, a NativeAdBinder built for a separate layout resource,
 * a settable AdCallback and a long nativeAdTime. Every constructor ends in the three-argument one,
 * which inflates and binds, so the binding is ready once any constructor returns. The other
 * members are plain holders that callers read and write in any order.
 */
package com.free.ai.camelvpn.widget.ad;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import app.ads.EmptyValueInitializer;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.free.ai.camelvpn.R;
import com.free.ai.camelvpn.beans.AdConfigBean;

import ads.NativeAdBinder;
import app.binding.LargeNativeLayoutBinding;
import app.callbacks.AdCallback;

public final class LargeNativeView extends FrameLayout {
    /**
     * The config is created on the first getConfig call from the initializer given to lazy, and
     * that same instance is returned on every later call.
     */
    public final Lazy config$delegate = LazyKt.lazy(EmptyValueInitializer.EMPTY_AD_CONFIG);
    /**
     * Built with its own layout resource, which differs from the one this view inflates below.
     */
    public final NativeAdBinder nativeAdView = new NativeAdBinder(R.layout.ad_native_source_layout_4);
    public final LargeNativeLayoutBinding binding;
    public long nativeAdTime;

    public final NativeAdBinder getNativeAdView() {
        return this.nativeAdView;
    }
    public AdCallback adCallback;

    public final AdCallback getAdCallback() {
        return this.adCallback;
    }

    public final void setAdCallback(AdCallback adCallback) {
        this.adCallback = adCallback;
    }

    public final AdConfigBean getConfig() {
        return (AdConfigBean) this.config$delegate.getValue();
    }

    public final long getNativeAdTime() {
        return this.nativeAdTime;
    }

    public final void setNativeAdTime(long nativeAdTime) {
        this.nativeAdTime = nativeAdTime;
    }


    public LargeNativeView(Context context) {
        this(context, null);
    }

    public LargeNativeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LargeNativeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing this as the root attaches the inflated children to this frame and returns this
        // view, so bind searches this frame's own children.
        View root = LayoutInflater.from(context).inflate(R.layout.view_large_native_layout, this);
        LargeNativeLayoutBinding bind = LargeNativeLayoutBinding.bind(root);
        binding = bind;
    }
}
