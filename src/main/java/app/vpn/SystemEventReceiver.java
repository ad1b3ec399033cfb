/*
 * For kind 0, forwards commands to the running VPN service and pauses or resumes stats polling
 * when the screen turns off or on. The service is reached through the soft reference in VpnState,
 * so nothing happens once that reference is unset or cleared. An int extra named "key" picks the
 * command, and the same call then checks the intent's action for screen events.
 */
package app.vpn;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.elvishew.xlog.XLog;
import com.free.ai.camelvpn.beans.CountryIPAddressBean;

import java.lang.ref.SoftReference;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

import util.AppUtils;

/**
 * Handles broadcasts; the kind selects which set of events is handled.
 */
public final class SystemEventReceiver extends BroadcastReceiver {

    /**
     * Kind 0 handles service commands and screen events; the other kinds were library receivers
     * and do nothing here.
     */
    public final int kind;

    public SystemEventReceiver(int kind){
        this.kind = kind;
    }

    public SystemEventReceiver() {
        super();
        // The no-argument constructor gives kind 1, which onReceive ignores.
        this.kind = 1;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {

        switch (kind) {
            case 0: {
                SoftReference serviceRef = VpnState.serviceRef;
                if (serviceRef == null) {
                    return;
                }
                ServiceController serviceController = (ServiceController) serviceRef.get();
                if (serviceController == null) {
                    return;
                }
                Integer key = null;
                // With no intent the key stays null and no command branch runs; a missing extra
                // reads as 0, which matches none either.
                if (intent != null)
                    key = intent.getIntExtra("key", 0);
                if (key != null && key == 1) {
                    // Key 1: while the V2Ray core runs, message 31 is sent unless connectState is
                    // already 1, then the stored geo info as message 99 if present; otherwise
                    // message 12 is sent.
                    if (VpnState.v2rayPoint.getIsRunning()) {
                        if (VpnState.connectState != 1) {
                            AppUtils.sendMessage(31, serviceController.getService(), "");
                        }
                        XLog.d("???? " + VpnState.countryIpAddress);
                        CountryIPAddressBean geoInfo = VpnState.countryIpAddress;
                        if (geoInfo != null) {
                            AppUtils.sendMessage(99, serviceController.getService(), geoInfo);
                        }
                    } else {
                        AppUtils.sendMessage(12, serviceController.getService(), "");
                    }
                } else if (key != null && key == 4) {
                    serviceController.stop();
                } else if (key != null && key == 6) {
                    // Key 6 runs ReceiverTask on the IO dispatcher in GlobalScope, so the work is
                    // not bound to this onReceive call.
                    ReceiverTask block = new ReceiverTask(null);
                    app.async.SuspendLauncher.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), block, 2);
                } else if ((key != null && key == 31)) {
                    // Key 31 stores the Integer sent under "content" as connectState, or 0 when
                    // absent; the extra must be an Integer, or the cast throws.
                    Integer serializableExtra = (Integer) intent.getSerializableExtra("content");
                    if (serializableExtra != null) {
                        VpnState.connectState = serializableExtra.intValue();
                    } else {
                        VpnState.connectState = 0;
                    }
                }
                // Runs after the key handling, so one intent can carry both a command and a screen
                // action.
                String action = intent != null ? intent.getAction() : null;

                if (action != null) {
                    // Cases switch on the action string's hash, and each re-checks with equals, so
                    // only the exact screen actions act.
                    switch (action.hashCode()) {
                        case -2128145023: {
                            if (action.equals(Intent.ACTION_SCREEN_OFF)) {
                                Log.d("com.free.ai.camelvpn", "SCREEN_OFF, stop querying stats");
                                Job subscription = VpnState.statsSubscription;
                                if (subscription != null) {
                                    subscription.cancel(null);
                                    // Clearing the field after cancelling means a later screen-off
                                    // finds null and does not cancel again.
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
        }
    }
}
