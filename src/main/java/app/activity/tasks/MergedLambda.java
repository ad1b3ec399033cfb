package app.activity.tasks;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import com.free.ai.camelvpn.base.BaseActivity;
import com.free.ai.camelvpn.ui.activity.LaunchActivity;

import app.ad.loader.AdLoader;
import app.billing.SubscriptionBillingManager;
import kotlin.jvm.functions.Function0;

/**
 * The app's small lambdas, merged into one class by the build: kind 3 lists an ad loader's sources,
 * kind 5 reads the app's uid for a service, kind 9 builds and connects the splash's billing manager, and the other
 * kinds are the title bars' back buttons of activities (through onBackClick) and fragments.
 */
public final class MergedLambda implements Function0<Object> {
    private final int kind;
    private final Object owner;

    public MergedLambda(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 3:
                return ((AdLoader) owner).placeBean.getAdSource();
            case 5:
                Context context = (Context) owner;
                try {
                    return context.getPackageManager().getPackageUid(context.getPackageName(), 0);
                } catch (PackageManager.NameNotFoundException e) {
                    return null;
                }
            case 9:
                LaunchActivity activity = (LaunchActivity) owner;
                SubscriptionBillingManager manager = new SubscriptionBillingManager(activity, LifecycleOwnerKt.getLifecycleScope(activity));
                manager.start();
                return manager;
            case 13:
            case 14:
                Activity host = ((Fragment) owner).requireActivity();
                return ((BaseActivity<?>) host).onBackClick();
            default:
                return ((BaseActivity<?>) owner).onBackClick();
        }
    }
}
