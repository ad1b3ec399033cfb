/*
 * Plays a Lottie animation, then hands off to ConnectedExitTask in lifecycleScope. The task gets
 * the "connected" flag from the launching intent, which defaults to false. Nothing beyond the
 * animation is set up in the views or listeners.
 */
package com.free.ai.camelvpn.ui.activity;

import android.content.Intent;
import android.view.LayoutInflater;

import com.airbnb.lottie.LottieAnimationView;
import androidx.lifecycle.LifecycleOwnerKt;
import com.free.ai.camelvpn.base.BaseActivity;
import kotlin.jvm.internal.Intrinsics;

import app.activity.tasks.ConnectedExitTask;
import app.activity.tasks.EmptyAnimatorListener;

import app.binding.ConnectedBinding;

public final class ConnectedActivity extends BaseActivity<ConnectedBinding> {

    public static final int INITIAL_STATE = 0;

    @Override
    public final ConnectedBinding createBinding(LayoutInflater inflater) {
        ConnectedBinding inflate = ConnectedBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater)");
        return inflate;
    }

    @Override
    public final void setListeners() {
        // No listeners needed
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void loadData() {
        Intent intent = this.getIntent();
        // Without an intent, no animation plays and no exit task is launched.
        if (intent == null) {
            return;
        }
        boolean isConnected = intent.getBooleanExtra("connected", false);

        ConnectedBinding connectedBinding = this.binding;
        Intrinsics.checkNotNull(connectedBinding);
        EmptyAnimatorListener listener = new EmptyAnimatorListener();
        // The listener is added before playAnimation, so it is in place when the animation starts.
        connectedBinding.lottieView.addAnimatorListener(listener);

        connectedBinding = this.binding;
        Intrinsics.checkNotNull(connectedBinding);
        LottieAnimationView lottieView = connectedBinding.lottieView;
        lottieView.playAnimation();

        // Runs in lifecycleScope and is cancelled if the activity is destroyed; the isConnected
        // value read above is what the task receives.
        app.async.SuspendLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new ConnectedExitTask(this, isConnected, null), 3);
    }


}
