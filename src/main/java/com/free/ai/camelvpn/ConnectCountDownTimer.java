/*
 * Counts down on behalf of a MainActivity: caseId 0 runs a 4 s countdown whose ticks write the
 * remaining whole seconds into tvConnecting, and caseId 1 is a 30 s connect timeout that stops the
 * VPN through VpnState when it expires.
 */
package com.free.ai.camelvpn;

import android.os.CountDownTimer;

import app.vpn.VpnState;
import app.binding.ActivityMainBinding;
import com.elvishew.xlog.XLog;

public final class ConnectCountDownTimer extends CountDownTimer {
    public final MainActivity activity;
    public final int caseId;

    public ConnectCountDownTimer(MainActivity activity, int caseId) {
        // case 1 is the 30 s connect timeout, the other case a 4 s on-screen countdown
        super(caseId != 1 ? 4000L : 30000L, 1000L);
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        switch (caseId) {
            case 0:
                break;
            // Any caseId other than 0 stops the VPN on finish, including values that got the 4 s
            // duration.
            default:
                VpnState.stopVpn(activity);
                XLog.d("connect Timeout");
                break;
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        switch (caseId) {
            case 0: {
                ActivityMainBinding binding = (ActivityMainBinding) activity.binding;
                // Integer division truncates, so a tick with 3999 ms left shows "3".
                String seconds = String.valueOf(millisUntilFinished / 1000);
                binding.tvConnecting.setText(seconds);
                break;
            }
            default:
                break;
        }
    }
}
