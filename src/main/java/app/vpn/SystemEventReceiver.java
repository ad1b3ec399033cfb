package app.vpn;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.flurry.sdk.l2_2;
import com.free.ai.camelvpn.beans.CountryIPAddressBean;
import com.google.android.gms.internal.ads.cq;
import com.google.android.gms.internal.play_billing.p1_2;

import java.lang.ref.SoftReference;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineStart;

import p6.d0_2;

import tb.h0_2;
import tb.j1_2;

import util.AppUtils;

/**
 * Handles broadcasts; the kind selects which set of events is handled.
 */
public final class SystemEventReceiver extends BroadcastReceiver {

    /**
     * Kind 0 handles service commands and screen events, kind 1 resets ad debug flags, and any
     * other kind tracks HDMI audio plug state.
     */
    public final int kind;

    public SystemEventReceiver(int kind){
        this.kind = kind;
    }

    /**
     * This no-argument constructor is the one the system can instantiate; it selects kind 1.
     */
    public SystemEventReceiver() {
        super();
        this.kind = 1;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {

        switch (kind) {
            case 0: {
                SoftReference serviceRef = VpnState.serviceRef;
                // A missing or cleared service reference ends handling here, so screen events are
                // ignored as well.
                if (serviceRef == null) {
                    return;
                }
                ServiceController serviceController = (ServiceController) serviceRef.get();
                if (serviceController == null) {
                    return;
                }
                Integer key = null;
                // A null intent leaves key null. A missing extra gives 0, which matches no branch.
                if (intent != null)
                    key = intent.getIntExtra("key", 0);
                if (key != null && key == 1) {
                    if (VpnState.coreController.getIsRunning()) {
                        // Message 31 is sent only when the status differs from 1.
                        if (VpnState.status != 1) {
                            AppUtils.sendMessage(31, serviceController.getService(), "");
                        }
                        com.blankj.utilcode.util.b_2.m("???? " + VpnState.countryInfo);
                        CountryIPAddressBean geoInfo = VpnState.countryInfo;
                        if (geoInfo != null) {
                            AppUtils.sendMessage(99, serviceController.getService(), geoInfo);
                        }
                    } else {
                        AppUtils.sendMessage(12, serviceController.getService(), "");
                    }
                } else if (key != null && key == 4) {
                    serviceController.stop();
                } else if (key != null && key == 6) {
                    fb.i_2 dispatcher = h0_2.b;
                    ReceiverTask block = new ReceiverTask(null);
                    // 2 & 1 is always 0, so dispatcher stays h0_2.b. 2 & 2 is non-zero, so start
                    // is always DEFAULT and never null.
                    if ((2 & 1) != 0) {
                        dispatcher = EmptyCoroutineContext.INSTANCE;
                    }
                    CoroutineStart start;
                    if ((2 & 2) != 0) {
                        start = CoroutineStart.DEFAULT;
                    } else {
                        start = null;
                    }
                    fb.i_2 coroutineContext = com.bumptech.glide.c_2.s(EmptyCoroutineContext.INSTANCE, dispatcher, true);
                    xb.e_2 defaultDispatcher = h0_2.a;
                    // h0_2.a is added unless the context already is it or holds an element under
                    // p1_2.a_2.
                    if (coroutineContext != defaultDispatcher && coroutineContext.get(p1_2.a_2) == null) {
                        coroutineContext = coroutineContext.plus(defaultDispatcher);
                    }
                    tb.p1_2 coroutine;
                    // DEFAULT is not lazy, so the j1_2 branch is not taken here.
                    if (start.isLazy()) {
                        coroutine = new j1_2(coroutineContext, block);
                    } else {
                        coroutine = new tb.p1_2(coroutineContext, true);
                    }
                    start.invoke(block, coroutine, coroutine);
                } else if ((key != null && key == 31)) {
                    // A non-Integer content extra throws ClassCastException. A missing one resets
                    // the status to 0.
                    Integer serializableExtra = (Integer) intent.getSerializableExtra("content");
                    if (serializableExtra != null) {
                        VpnState.status = serializableExtra.intValue();
                    } else {
                        VpnState.status = 0;
                    }
                }
                // The action is checked after key handling, so one intent can carry both.
                String action = intent != null ? intent.getAction() : null;

                if (action != null) {
                    // The hash only narrows the choice; equals confirms it, since different
                    // strings can share a hash.
                    switch (action.hashCode()) {
                        case -2128145023: {
                            if (action.equals(Intent.ACTION_SCREEN_OFF)) {
                                Log.d("com.free.ai.camelvpn", "SCREEN_OFF, stop querying stats");
                                cd.i_2 subscription = VpnState.statsSubscription;
                                if (subscription != null) {
                                    subscription.unsubscribe();
                                    // Cleared after unsubscribing so the same subscription is
                                    // never unsubscribed twice.
                                    VpnState.statsSubscription = null;
                                }
                            }
                            break;
                        }
                        case -1454123155: {
                            if (action.equals(Intent.ACTION_SCREEN_ON)) {
                                Log.d("com.free.ai.camelvpn", "SCREEN_ON, start querying stats");
                                VpnState.startStatsQuery();
                            }
                            break;
                        }
                        default: {
                            break;
                        }
                    }
                }
                break;
            }
            case 1: {
                synchronized (cq.b) {
                    // Both flags are cleared together under the cq.b lock.
                    cq.d = (cq.c = false);
                    d0_2.j("Ad debug logging enablement is out of date.");
                }
                l2_2.y(context);
                break;
            }
            default: {
                if ("android.media.action.HDMI_AUDIO_PLUG".equals(intent.getAction())) {
                    int intExtra = intent.getIntExtra("android.media.extra.AUDIO_PLUG_STATE", -1);
                    // A missing extra (-1) or any value other than 0 or 1 leaves k unchanged.
                    if (intExtra == 0) {
                        com.bumptech.glide.c_2.k = 1;
                    } else if (intExtra == 1) {
                        com.bumptech.glide.c_2.k = 2;
                    }
                }
            }
        }
    }
}
