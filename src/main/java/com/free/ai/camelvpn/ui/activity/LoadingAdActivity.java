/*
 * Inflates LoadingAdBinding and, in loadData, starts a CountdownStarter task in the activity's
 * lifecycle coroutine scope, so the task is cancelled along with the activity. The public
 * countDownTimer field is cancelled and cleared in onDestroy. Back presses are swallowed, and each
 * new intent calls AdCache.loadMixedAds.
 */
package com.free.ai.camelvpn.ui.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.LayoutInflater;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.free.ai.camelvpn.base.BaseActivity;
import kotlin.jvm.internal.Intrinsics;

import app.activity.tasks.CountdownStarter;

import app.ads.AdCache;

import app.binding.LoadingAdBinding;

public final class LoadingAdActivity extends BaseActivity<LoadingAdBinding> {
    public static final int DEFAULT_TYPE = 0;
    /**
     * Nothing in this class assigns it, and onDestroy tolerates it still being null.
     */
    public CountDownTimer countDownTimer;

    @Override
    public final void onDestroy() {
        super.onDestroy();
        CountDownTimer timer = this.countDownTimer;
        if (timer != null) {
            timer.cancel();
        }
        // Clearing the field after cancel drops the reference, so a cancelled timer is not kept or
        // reused.
        this.countDownTimer = null;
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        AdCache.loadMixedAds();
    }

    @Override
    public final void loadData() {
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        CountdownStarter task = new CountdownStarter(this, null);
        app.async.SuspendLauncher.launch(scope, null, task, 3);
    }

    @Override
    public final void setupListeners() {
    }

    @Override
    public final void initData() {
    }

    /**
     * Super is not called, so Back never closes this screen.
     */
    @Override
    public final void onBackPressed() {
        // ignore
    }

    @Override
    public final LoadingAdBinding inflateBinding(LayoutInflater inflater) {
        LoadingAdBinding binding = LoadingAdBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater)");
        return binding;
    }
}
