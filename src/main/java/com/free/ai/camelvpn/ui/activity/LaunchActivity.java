/*
 * A splash screen that applies the saved theme, registers with EventBus and leaves through
 * LaunchFlow once a plan change or status 3 arrives. isNavigated is checked and set in both
 * callbacks, so LaunchFlow is launched at most once, whichever event comes first. loadData starts
 * LaunchStateWaiter in lifecycleScope. onDestroy unregisters from EventBus and cancels the
 * countdown timer.
 */
package com.free.ai.camelvpn.ui.activity;

import app.callbacks.EventBus;
import app.callbacks.PlanChangeListener;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatDelegate;
import app.activity.tasks.MergedLambda;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import com.blankj.utilcode.util.SPUtils;
import com.elvishew.xlog.XLog;
import com.free.ai.camelvpn.MainActivity;
import com.free.ai.camelvpn.base.BaseActivity;

import app.activity.tasks.LaunchFlow;
import app.activity.tasks.LaunchStateWaiter;

import app.ads.AdLoadListener;

import app.binding.ActivityLaunchBinding;

public final class LaunchActivity extends BaseActivity<ActivityLaunchBinding> implements PlanChangeListener {

    public static final int INITIAL_STATE = 0;
    public CountDownTimer countDownTimer;
    public boolean isStopped;
    public boolean isNavigated;
    public final long splashDelayMillis = 10000L;
    public final Lazy viewModel$delegate;
    public AdLoadListener adLoadListener;

    {
        viewModel$delegate = LazyKt.lazy(new MergedLambda(9, this));
        adLoadListener = new AdLoadListener(1, this);
    }

    /**
     * Cancels any pending countdown before starting MainActivity, then finishes, so pressing back
     * does not return to the splash screen.
     */
    public final void navigateToMain() {
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        Intent intent = new Intent(this, MainActivity.class);
        this.startActivity(intent);
        this.finish();
    }

    @Override
    public final void initViews() {
        // Paired with the removal in onDestroy, which keeps the static listener collection from
        // holding a destroyed activity.
        EventBus.addListener(this);
    }


    @Override
    public final void setListeners() {
        // THEME_MODE 0 follows the system (-1), 1 forces light (MODE_NIGHT_NO, 1) and 2 forces
        // dark (MODE_NIGHT_YES, 2). Other values leave the night mode unchanged, and an unset
        // preference reads as 1.
        int themeMode = SPUtils.getInstance().getInt("THEME_MODE", 1);
        if (themeMode != 0) {
            if (themeMode != 1) {
                if (themeMode == 2) {
                    AppCompatDelegate.setDefaultNightMode(2);
                }
            } else {
                AppCompatDelegate.setDefaultNightMode(1);
            }
        } else {
            AppCompatDelegate.setDefaultNightMode(-1);
        }
    }

    @Override
    public final void loadData() {
        app.async.SuspendLauncher.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), null, new LaunchStateWaiter(this, null), 3);
    }


    @Override
    public final boolean useImmersiveMode() {
        return true;
    }

    @Override
    public final ActivityLaunchBinding createBinding(final LayoutInflater inflater) {
        ActivityLaunchBinding binding = ActivityLaunchBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater)");
        return binding;
    }

    @Override
    public final void onPlanChanged(String basePlanId, boolean isActive) {
        Intrinsics.checkNotNullParameter(basePlanId, "basePlanId");
        // The purchase flag is saved on every call, even after navigation has started; only the
        // launch of LaunchFlow is guarded.
        SPUtils.getInstance().put("purchase", isActive);
        XLog.d("result " + isActive);
        if (!this.isNavigated) {
            this.isNavigated = true;
            app.async.SuspendLauncher.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), null, new LaunchFlow(this, null), 3);
        }
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.listeners.remove(this);
        adLoadListener = null;
        CountDownTimer timer = this.countDownTimer;
        if (timer != null) {
            timer.cancel();
        }

        this.countDownTimer = null;
    }

    @Override
    public final void onStop() {
        super.onStop();
        isStopped = true;
    }

    @Override
    public final void onStatusChanged(final int status) {
            XLog.d("code " + status);
            // Only status 3 leads on to LaunchFlow; other codes are only logged.
            if (status == 3) {
                XLog.d("请联系客服！");
                if (isNavigated) {
                    return;
                }
                isNavigated = true;
                app.async.SuspendLauncher.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), null, new LaunchFlow(this, null), 3);
            }
    }


}
