/*
 * Handles clicks on MainActivity's views with one listener class shared by many buttons, where the
 * caseId given at construction picks the action in onClick. Actions call back into the activity
 * (rate dialog, connect UI, openUrl, openActivity, onActivityResult), start other screens, or open
 * and close the left drawer of the activity's binding. The connect case reads the shared
 * VpnState.connectState and the server-list case reads the view model's state LiveData, so both
 * act on state set elsewhere before the click.
 */
package com.free.ai.camelvpn;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.net.VpnService;
import android.view.View;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;

import com.elvishew.xlog.XLog;
import com.free.ai.camelvpn.ui.activity.GeoInfoActivity;
import com.free.ai.camelvpn.ui.activity.PayActivity;
import com.free.ai.camelvpn.ui.activity.SettingActivity;
import com.free.ai.camelvpn.ui.activity.SupportServerActivity;

import analytics.EventReporter;
import app.vpn.VpnState;
import app.binding.ActivityMainBinding;

public final class ClickActionListener implements View.OnClickListener {
    public final MainActivity activity;
    /**
     * Fixed when the listener is attached: values 0 to 11 select their own action and any other
     * value opens the drawer.
     */
    public final int caseId;

    public ClickActionListener(MainActivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (caseId) {
            case 0:
                activity.showRateDialog();
                break;
            case 1: {
                // 0 = idle, 1 = connected, 4 = failed; other states ignore the click
                int state = VpnState.connectState;
                if (state != 0) {
                    // A connected tunnel is stopped and the button is redrawn as idle through
                    // updateConnectUi(0) at once, without waiting for a later state change.
                    if (state == 1) {
                        if (state == 1) {
                            VpnState.stopVpn(activity);
                            activity.updateConnectUi(0);
                        }
                        break;
                    }
                    if (state != 4) {
                        break;
                    }
                }
                // Only states 0 and 4 reach this point. When NetworkUtils.isConnected() is false, the
                // net_work text goes to ToastUtils.showLong and no VPN setup starts.
                if (!com.blankj.utilcode.util.NetworkUtils.isConnected()) {
                    String message;
                    try {
                        message = Utils.getApp().getString(R.string.net_work);
                    } catch (Resources.NotFoundException e) {
                        e.printStackTrace();
                        // If the string resource is missing, the toast shows the resource id
                        // number as text rather than failing the click.
                        message = String.valueOf(R.string.net_work);
                    }
                    com.blankj.utilcode.util.ToastUtils.showLong(message);
                } else {
                    // VpnService.prepare returns an Intent only while the user has not yet allowed
                    // this app as a VPN, and that consent screen reports back under request code
                    // 2.
                    Intent intent = VpnService.prepare(activity);
                    if (intent != null) {
                        XLog.d("start !1");
                        activity.startActivityForResult(intent, 2);
                    } else {
                        XLog.d("start !2");
                        // Permission is already granted here, so calling onActivityResult with
                        // code 2 and RESULT_OK sends the click down the same path as an accepted
                        // consent screen, keeping the connect logic in one place.
                        activity.onActivityResult(2, Activity.RESULT_OK, null);
                    }
                }
                break;
            }
            case 2: {
                Integer status = activity.getViewModel().getState().getValue();
                // The server list opens only when the view model state is 0 or 4; a null value or
                // any other state, for example 1, shows the select_tip toast instead.
                if (status == null || status.intValue() != 0) {
                    Integer currentStatus = activity.getViewModel().getState().getValue();
                    if (currentStatus == null || currentStatus.intValue() != 4) {
                        String message;
                        try {
                            message = Utils.getApp().getString(R.string.select_tip);
                        } catch (Resources.NotFoundException e) {
                            e.printStackTrace();
                            message = String.valueOf(R.string.select_tip);
                        }
                        com.blankj.utilcode.util.ToastUtils.showShort(message);
                        break;
                    }
                }
                Intent intent = new Intent(activity, SupportServerActivity.class);
                // Request code 3 lets the activity tell this screen's result apart from the VPN
                // consent result (code 2).
                activity.startActivityForResult(intent, 3);
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.activity_stay);
                break;
            }
            case 3:
                GeoInfoActivity.LAUNCHER.launchSettingsScreen(activity);
                // The event is reported after the launch call, with 3 as the first argument, as in
                // the pay case.
                EventReporter.getInstance(Utils.getApp()).report(3, "event_geo_info");
                break;
            case 4:
                PayActivity.launchActivity(activity);
                EventReporter.getInstance(Utils.getApp()).report(3, "event_pay");
                break;
            case 5:
                // Each link is read from SPUtils under its own key, and the built-in default is
                // used only when that key is absent.
                activity.openUrl(SPUtils.getInstance().getString("url_contact_us", "https://www.sample-site.example/contract-us.html"));
                break;
            case 6:
                activity.openUrl(SPUtils.getInstance().getString("url_privacy_policy", "https://www.sample-site.example/privacy-policy.html"));
                break;
            case 7:
                activity.openUrl(SPUtils.getInstance().getString("url_terms", "https://www.sample-site.example/terms-of-service.html"));
                break;
            case 8:
                // Unlike case 4, this pay entry launches PayActivity without reporting an event.
                PayActivity.launchActivity(activity);
                break;
            case 9: {
                Intent intent = new Intent(activity, SettingActivity.class);
                // The "type" extra, 0 here and 1 in case 10, is the only difference between the
                // two SettingActivity launches.
                intent.putExtra("type", 0);
                activity.openActivity(intent);
                break;
            }
            case 10: {
                Intent intent = new Intent(activity, SettingActivity.class);
                intent.putExtra("type", 1);
                activity.openActivity(intent);
                break;
            }
            case 11: {
                DrawerLayout drawerLayout = ((ActivityMainBinding) activity.binding).drawerLayout;
                // leftLin is the START drawer; closeDrawer throws IllegalArgumentException when it
                // is not a drawer.
                View drawerView = ((ActivityMainBinding) activity.binding).leftLin;
                if (drawerView == null) {
                    throw new IllegalArgumentException("No drawer view found with gravity " + "LEFT");
                }
                drawerLayout.closeDrawer(drawerView);
                break;
            }
            // Every caseId outside 0 to 11 lands here and opens leftLin as the drawer.
            default: {
                ActivityMainBinding binding = (ActivityMainBinding) activity.binding;
                LinearLayout leftDrawer = ((ActivityMainBinding) activity.binding).leftLin;
                binding.drawerLayout.openDrawer(leftDrawer);
                break;
            }
        }
    }
}
