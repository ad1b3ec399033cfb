/*
 * Inflates a fixed layout from ActivityPaySuccessBinding and does nothing more.
 */
package com.free.ai.camelvpn.ui.activity;

import android.view.LayoutInflater;

import com.free.ai.camelvpn.base.BaseActivity;
import kotlin.jvm.internal.Intrinsics;

import app.binding.ActivityPaySuccessBinding;

public final class PaySuccessActivity extends BaseActivity<ActivityPaySuccessBinding> {

    @Override
    public final ActivityPaySuccessBinding inflateBinding(LayoutInflater inflater) {
        ActivityPaySuccessBinding binding = ActivityPaySuccessBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater)");
        return binding;
    }

    /**
     * All three hooks are empty, so no listener, data load or initial state is set up.
     */
    @Override
    public final void setupListeners() {
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void loadData() {
    }
}
