/*
 * One-second countdown for MainFragment, where mode sets both length and behaviour: mode 1 runs 30
 * seconds and any other mode runs 4. In mode 0, each tick writes the whole seconds left into the
 * connecting text and finishing does nothing. In any other mode, ticks do nothing; on finish it
 * stops the VPN through VpnConnector if the fragment is still attached, and it always logs a
 * timeout.
 */
package com.free.ai.camelvpn.ui.fragment;

import android.content.Context;
import android.os.CountDownTimer;

import com.elvishew.xlog.XLog;

import core.ConnectorState;

import app.binding.FragmentMainBinding;

import vpn.VpnConnector;

public final class ConnectCountdown extends CountDownTimer {

    public final int mode;
    public final MainFragment fragment;

    @Override
    public final void onTick(long millisUntilFinished) {
        // Integer division truncates, so 3999 ms left shows "3".
        if (this.mode == 0) {
            ((FragmentMainBinding) this.fragment.getBinding()).tvConnecting.setText((CharSequence) String.valueOf(millisUntilFinished / 1000));
        }
    }

    public ConnectCountdown(MainFragment fragment, int mode) {
        super(1 == mode ? 30000L : 4000L, 1000L);
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onFinish() {
        switch (this.mode) {
            case 0:
                return;

            default:
                if (this.fragment.isAdded()) {
                    ConnectorState state = VpnConnector.state;
                    Context context = this.fragment.requireContext();
                    VpnConnector.stop(context);
                }

                XLog.d("connect Timeout");
        }
    }

}
