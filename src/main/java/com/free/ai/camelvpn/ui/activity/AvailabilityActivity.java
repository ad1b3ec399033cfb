/*
 * Shows availability entries in a RecyclerView, but loads them only while the VPN is connected and
 * a country/IP bean is known; otherwise the empty layout is shown instead. initViews wires the
 * back button, builds the adapter over itemList and sets a click handler on the error layout.
 * loadData then chooses between an async load through AvailabilityLoadStarter and the empty state.
 */
package com.free.ai.camelvpn.ui.activity;

import android.view.LayoutInflater;
import android.view.View;

import app.activity.tasks.MergedLambda;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.vpn.VpnState;

import app.activity.tasks.ScreenLauncher;
import com.free.ai.camelvpn.base.BaseActivity;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.reflect.TypeToken;

import app.activity.tasks.AvailabilityLoadStarter;
import app.activity.tasks.ClickDispatcher;

import adapter.vpn.VpnListAdapter;

import java.util.ArrayList;
import java.util.Map;


import app.binding.AvailabilityBinding;

public final class AvailabilityActivity extends BaseActivity<AvailabilityBinding> {

    public static final ScreenLauncher DEFAULT_AVAILABILITY_CONFIG = new ScreenLauncher(2, 0);
    public VpnListAdapter availabilityAdapter;
    public final ArrayList itemList = new ArrayList<>();


    /**
     * Hides the error layout before the async load, so an earlier failure is not shown while
     * reloading.
     */
    public final void loadAvailabilityData() {
        AvailabilityBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.errorBinding.rootView.setVisibility(View.GONE);
        // The scope passed is lifecycleScope, which is cancelled when the activity is destroyed.
        app.async.SuspendLauncher.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), null, new AvailabilityLoadStarter(this, null), 3);
    }

    @Override
    public final void setListeners() {
    }

    @Override
    public final void initViews() {
        AvailabilityBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.titleView.setBackClickListener(new MergedLambda(7, this));
        availabilityAdapter = new VpnListAdapter(itemList);
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.recyclerView.setAdapter(availabilityAdapter);
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.errorBinding.rootView.setOnClickListener(new ClickDispatcher(0, this));
    }

    @Override
    public final void loadData() {
        // connectState 1 together with a non-null countryIpAddress is the only case that loads.
        // Any other state shows the empty layout and hides both the error layout and the list.
        if (VpnState.connectState == 1 && VpnState.countryIpAddress != null) {
            loadAvailabilityData();
        } else {
            AvailabilityBinding binding = this.binding;
            Intrinsics.checkNotNull(binding);
            binding.emptyBinding.rootView.setVisibility(View.VISIBLE);
            binding = this.binding;
            Intrinsics.checkNotNull(binding);
            binding.errorBinding.rootView.setVisibility(View.GONE);
            binding = this.binding;
            Intrinsics.checkNotNull(binding);
            binding.recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onBackPressed() {
        goBack();
    }

    @Override
    public final AvailabilityBinding createBinding(LayoutInflater inflater) {
        AvailabilityBinding inflate = AvailabilityBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater)");
        return inflate;
    }

    /**
     * Captures the nested map type, string to map of string to string, for Gson, which cannot read
     * generic arguments from a plain Class.
     */
    public static final class AvailabilityMapType
                  extends TypeToken<Map<String, ? extends Map<String, ? extends String>>> {
    }
}
