/*
 * Settings tab that wires its appearance, language and upgrade buttons to SettingsClickListener
 * modes 0, 1 and 2, and its title view's back button to a MergedLambda. The native ad view in the
 * layout is refreshed on every resume. On destroy, the ad currently shown, if any, is released
 * through the ad library's object.
 */
package com.free.ai.camelvpn.ui.fragment;

import android.os.Bundle;
import android.os.RemoteException;

import app.activity.tasks.MergedLambda;

import com.google.android.gms.ads.nativead.NativeAd;

import base.BaseBindingFragment;

import com.google.android.gms.internal.ads.rl;

import app.binding.FragmentSettingsBinding;

import app.logging.AdsLog;

public final class SettingsFragment extends BaseBindingFragment<FragmentSettingsBinding> {

    @Override
    public final void initListeners() {
        FragmentSettingsBinding binding = (FragmentSettingsBinding) getBinding();
        binding.mtvAppearance.setOnClickListener(new SettingsClickListener(this, 0));
        binding = (FragmentSettingsBinding) getBinding();
        binding.mtvLanguage.setOnClickListener(new SettingsClickListener(this, 1));
        binding = (FragmentSettingsBinding) getBinding();
        binding.upgrade.setOnClickListener(new SettingsClickListener(this, 2));
        binding = (FragmentSettingsBinding) getBinding();
        binding.titleView.setBackClickListener(new MergedLambda(13, this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            String param1 = arguments.getString("param1");
            String param2 = arguments.getString("param2");
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        NativeAd adItem = ((FragmentSettingsBinding) getBinding()).adNative.getNativeAdView().getCurrentAd();
        if (adItem != null) {
            // release the loaded native ad
            try {
                ((rl) adItem).a.r();
            } catch (RemoteException e) {
                // A RemoteException is logged rather than rethrown, so onDestroy still completes.
                AdsLog.error("", e);
            }
        }
    }

    public static final int INDEX;

    static {
        INDEX = 0;
    }

    @Override
    public final void onResume() {
        // The refresh runs on every resume, not only when the fragment is first created.
        super.onResume();
        ((FragmentSettingsBinding) getBinding()).adNative.refreshAd();
    }

}
