/*
 * Shows a WebView whose content is driven by GeoInfoSequence, which loadData launches in
 * lifecycleScope. initViews wires the back button and a click handler on the error layout, enables
 * JavaScript and zoom, and installs UrlLoadingWebViewClient. requireBinding lets code outside the
 * class reach the binding after a non-null check.
 */
package com.free.ai.camelvpn.ui.activity;

import android.view.LayoutInflater;
import android.webkit.WebSettings;

import app.activity.tasks.MergedLambda;
import androidx.lifecycle.LifecycleOwnerKt;

import app.vpn.AppComponent;

import com.free.ai.camelvpn.base.BaseActivity;
import kotlin.jvm.internal.Intrinsics;

import app.activity.tasks.ClickDispatcher;
import app.activity.tasks.GeoInfoSequence;
import app.activity.tasks.UrlLoadingWebViewClient;

import app.binding.GeoInfoBinding;

public final class GeoInfoActivity extends BaseActivity<GeoInfoBinding> {


    public static final AppComponent LAUNCHER = new AppComponent(2, 0);

    /**
     * Static accessor for the binding; Kotlin's checkNotNull throws a NullPointerException if the
     * binding is still null.
     */
    public static final GeoInfoBinding requireBinding(GeoInfoActivity activity) {
        GeoInfoBinding binding = activity.binding;
        Intrinsics.checkNotNull(binding);
        return binding;
    }

    @Override
    public final void loadData() {
        // Launched in lifecycleScope, so the sequence is cancelled when the activity is destroyed.
        app.async.SuspendLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new GeoInfoSequence(this), 3);
    }

    @Override
    public final void initViews() {
        GeoInfoBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.titleView.setBackClickListener(new MergedLambda(8, this));
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.errorBinding.rootView.setOnClickListener(new ClickDispatcher(1, this));
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        // JavaScript is enabled for every page this WebView loads.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        WebSettings settings = binding.webView.getSettings();
        Intrinsics.checkNotNullExpressionValue(settings, "binding.mWebview.getSettings()");
        settings.setSupportZoom(true);
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        UrlLoadingWebViewClient webViewClient = new UrlLoadingWebViewClient();
        binding.webView.setWebViewClient(webViewClient);
    }

    @Override
    public final void onBackPressed() {
        goBack();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final GeoInfoBinding createBinding(LayoutInflater inflater) {
        GeoInfoBinding inflate = GeoInfoBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater)");
        return inflate;
    }

    @Override
    public final void setListeners() {
        // No listeners needed
    }

}
