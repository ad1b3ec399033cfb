/*
 * Shows subscription plans in a three-column grid and reflects the purchase state. initData
 * registers the activity with EventBus and onDestroy removes it. While registered, onPlanChanged
 * saves the subscribed flag and the current base plan id in SPUtils and rewrites tvOverTime, and
 * onStatusChanged shows a toast on status 8. loadData runs PayInitializer on the main dispatcher
 * in the lifecycle scope, and setupListeners wires the back button, plan adapter, tip text and
 * three buttons. The billing view model is built lazily on the first getViewModel call.
 */
package com.free.ai.camelvpn.ui.activity;

import app.callbacks.EventBus;
import app.callbacks.PlanChangeListener;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.GridLayoutManager;

import app.status.ModeHandler;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import com.android.billingclient.api.l_2;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.elvishew.xlog.XLog;
import com.free.ai.camelvpn.R;
import com.free.ai.camelvpn.base.BaseActivity;

import app.activity.tasks.PayClickListener;
import app.activity.tasks.PayInitializer;
import app.activity.tasks.PayLazyInit;

import app.ui.decor.SpacingItemDecoration;

import app.billing.SubscriptionBillingManager;

import app.binding.ActivityPayBinding;

import adapter.vpn.PlanAdapter;

import handlers.ItemClickHandler;

import java.util.ArrayList;

import kotlinx.coroutines.Dispatchers;

public final class PayActivity extends BaseActivity<ActivityPayBinding> implements PlanChangeListener {

    public static final ModeHandler LAUNCHER = new ModeHandler(3, 0);

    /** Opens the pay screen; every way into it comes here. */
    public static void launchActivity(Activity activity) {
        Intent intent = new Intent(activity, PayActivity.class);
        // Callers that are a BaseActivity go through openActivity; any other Activity falls back
        // to startActivity.
        if (activity instanceof BaseActivity) {
            ((BaseActivity<?>) activity).openActivity(intent);
        } else {
            activity.startActivity(intent);
        }
    }

    /**
     * kotlin.lazy computes the value once, on the first getValue, and returns that same instance
     * on every later call.
     */
    public final Lazy viewModelLazy
            = LazyKt.lazy(new PayLazyInit(this, 0));

    public final SubscriptionBillingManager getViewModel() {
        // Unchecked cast: the value built by PayLazyInit(this, 0) must be a
        // SubscriptionBillingManager, or this throws ClassCastException.
        return (SubscriptionBillingManager) viewModelLazy.getValue();
    }

    @Override
    public final ActivityPayBinding inflateBinding(LayoutInflater inflater) {
        ActivityPayBinding binding = ActivityPayBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater)");
        return binding;
    }

    public final ArrayList productList = new ArrayList();

    public l_2 billingClient;
    public final PlanAdapter adapter = new PlanAdapter();

    @Override
    public final void initData() {
        // onDestroy removes this activity from EventBus.listeners, so registration and removal
        // stay paired across the activity's life.
        EventBus.addListener(this);
    }

    @Override
    public final void onStatusChanged(int status) {
        // Only status 8 produces feedback here; every other status is ignored.
        if (status == 8) {
            String string;
            try {
                string = Utils.getApp().getString(R.string.subscription_not_found);
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
                // If the resource lookup fails, the toast shows the numeric resource id instead of
                // text.
                string = String.valueOf(R.string.subscription_not_found);
            }
            ToastUtils.showShort(string);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.listeners.remove(this);
    }


    @Override
    public final void onPlanChanged(String basePlanId, boolean isSubscribed) {
        Intrinsics.checkNotNullParameter(basePlanId, "basePlanId");
        // The flag is written before any UI change, for subscribed and unsubscribed calls alike.
        SPUtils.getInstance().put("purchase", isSubscribed);
        XLog.d("??purchase " + isSubscribed + " " + basePlanId);
        if (isSubscribed) {
            boolean flag = true;
            String txt;

            // An empty basePlanId leaves the previously stored key_now_buy untouched, so the read
            // below can still return an older plan id.
            if (basePlanId.length() != 0) {
                flag = false;
            }
            if (!flag) {
                SPUtils.getInstance().put("key_now_buy", basePlanId);
            }

            // Example: a call with ("", true) after an earlier ("p1", true) reads back "p1" and
            // shows the sub text followed by " - p1". If nothing was ever stored, only the sub
            // text appears.
            txt = SPUtils.getInstance().getString("key_now_buy");
            flag = true;
            if (txt != null && txt.length() != 0) {
                flag = false;
            }
            if (!flag) {
                // checkNotNull throws if the binding has been cleared, so this callback must
                // arrive while the view is still inflated.
                ActivityPayBinding binding = (ActivityPayBinding) this.viewBinding;
                Intrinsics.checkNotNull(binding);
                binding.tvOverTime.setText(Utils.getApp().getString(R.string.sub) + " - " + txt);
            } else {
                ActivityPayBinding binding = (ActivityPayBinding) this.viewBinding;
                Intrinsics.checkNotNull(binding);
                binding.tvOverTime.setText(Utils.getApp().getString(R.string.sub));
            }
        } else {
            ActivityPayBinding binding = (ActivityPayBinding) this.viewBinding;
            Intrinsics.checkNotNull(binding);
            // Not subscribed shows the unsub text whatever plan id is stored; the stored
            // key_now_buy is left in place.
            binding.tvOverTime.setText(Utils.getApp().getString(R.string.unsub));
        }
    }

    @Override
    public final void loadData() {
        // lifecycleScope cancels PayInitializer when the activity is destroyed, and the Main
        // dispatcher starts it on the UI thread.
        app.async.SuspendLauncher.launch(
                androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this),
                Dispatchers.getMain(),
                new PayInitializer(this, null),
                2
        );

    }

    @Override
    public final void setupListeners() {

        ActivityPayBinding binding =

                (ActivityPayBinding) this.viewBinding;
        Intrinsics.checkNotNull(binding);
        // viewBinding is re-read and null-checked before each step, so the binding must already be
        // inflated when setupListeners runs.
        binding.titleView.setBackClickListener(new PayLazyInit(this, 1));

        binding =
                (ActivityPayBinding) this.viewBinding;
        Intrinsics.checkNotNull(binding);
        binding.rvData.setAdapter(this.adapter);

        binding =
                (ActivityPayBinding) this.viewBinding;
        Intrinsics.checkNotNull(binding);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        binding.rvData.setLayoutManager(layoutManager);

        binding =
                (ActivityPayBinding) this.viewBinding;
        Intrinsics.checkNotNull(binding);
        binding
                .rvData
                .addItemDecoration(new SpacingItemDecoration(10, 1));

        binding =
                (ActivityPayBinding) this.viewBinding;
        Intrinsics.checkNotNull(binding);
        // LinkMovementMethod makes links inside the HTML-formatted tip respond to taps; setText
        // alone would render them without click handling.
        binding.tvTip.setMovementMethod(LinkMovementMethod.getInstance());

        binding =
                (ActivityPayBinding) this.viewBinding;

        Intrinsics.checkNotNull(binding);
        Spanned text = Html.fromHtml(Utils.getApp()
                .getString(R.string.agree_private));
        binding.tvTip
        .setText(text);
        // Taps on plan items go to ItemClickHandler, which is given this activity.
        adapter.itemClickListener = new ItemClickHandler(5, this);
        //设置监听
        binding =
                (ActivityPayBinding) this.viewBinding;

        Intrinsics.checkNotNull(binding);
        // All three buttons use PayClickListener and differ only by the index 0, 1 or 2 passed
        // with the activity.
        binding.tvBuy.setOnClickListener(new PayClickListener(this, 0));
        binding =
                (ActivityPayBinding) this.viewBinding;
        Intrinsics.checkNotNull(binding);
        binding.tvManagerGpBtn.setOnClickListener(new PayClickListener(this, 1));
        binding =
                (ActivityPayBinding) this.viewBinding;
        Intrinsics.checkNotNull(binding);
        binding.tvLink.setOnClickListener(new PayClickListener(this, 2));
    }

    @Override
    public final void onBackPressed() {
        // Back goes through BaseActivity.goBack instead of super.onBackPressed.
        this.goBack();
    }
}
