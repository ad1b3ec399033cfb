/*
 * Click handler for the four tool buttons of ToolsFragment, where mode picks the screen: 0 the
 * availability test, 1 geo info, 2 the speed test, and any other value system info. Each branch
 * acts only while the fragment is attached, because requireActivity throws on a detached fragment.
 * It launches the screen through that activity's static launcher and then logs an analytics event
 * for that tool.
 */
package com.free.ai.camelvpn.ui.fragment;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.activity.tasks.ScreenLauncher;
import com.free.ai.camelvpn.ui.activity.AvailabilityActivity;
import com.free.ai.camelvpn.ui.activity.GeoInfoActivity;
import com.free.ai.camelvpn.ui.activity.SpeedTestActivity;
import com.free.ai.camelvpn.ui.activity.SystemInfoActivity;

import common.AppCompanion;

public final class ToolsClickListener implements View.OnClickListener {

    public final int mode;
    public final ToolsFragment fragment;

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                if (fragment.isAdded()) {
                    // Launchers differ from screen to screen: some are ScreenLauncher instances
                    // called with launch, while others expose launchSettingsScreen or
                    // launchActivity.
                    ScreenLauncher availabilityLauncher = AvailabilityActivity.DEFAULT_AVAILABILITY_CONFIG;
                    FragmentActivity activity = fragment.requireActivity();
                    availabilityLauncher.launch(activity);
                    AppCompanion.analytics(com.blankj.utilcode.util.Utils.getApp()).logEvent("event_availability_test", null);
                }
                break;
            }
            case 1: {
                if (fragment.isAdded()) {
                    GeoInfoActivity.LAUNCHER.launchSettingsScreen(fragment.requireActivity());
                    AppCompanion.analytics(com.blankj.utilcode.util.Utils.getApp()).logEvent("event_geo_info", null);
                }
                break;
            }
            case 2: {
                if (fragment.isAdded()) {
                    SpeedTestActivity.LAUNCHER.launchActivity(fragment.requireActivity());
                    AppCompanion.analytics(com.blankj.utilcode.util.Utils.getApp()).logEvent("event_speed_test", null);
                }
                break;
            }
            default: {
                if (fragment.isAdded()) {
                    SystemInfoActivity.launcher.launch(fragment.requireActivity());
                    AppCompanion.analytics(com.blankj.utilcode.util.Utils.getApp()).logEvent("event_system_info", null);
                }
                break;
            }
        }

    }

    /**
     * ToolsFragment builds one instance per button with modes 0 to 3; mode 3 reaches the default
     * branch, which opens SystemInfoActivity.
     */
    public ToolsClickListener(ToolsFragment instance, int mode) {
        this.mode = mode;
        this.fragment = instance;
    }

}
