/*
 * One click handler class serves three SettingsFragment buttons, and mode picks the action: 0
 * opens the appearance screen, 1 the language screen, and any other value the pay screen. Each
 * branch acts only while the fragment is attached, because requireActivity throws on a detached
 * fragment. It launches the screen and then logs a matching analytics event.
 */
package com.free.ai.camelvpn.ui.fragment;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.activity.tasks.ScreenLauncher;
import com.free.ai.camelvpn.ui.activity.AppearanceActivity;
import com.free.ai.camelvpn.ui.activity.LanguageActivity;
import com.free.ai.camelvpn.ui.activity.PayActivity;

import common.AppCompanion;

public final class SettingsClickListener implements View.OnClickListener {
    public final int mode;
    public final SettingsFragment fragment;

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                if (fragment.isAdded()) {
                    AppearanceActivity.LAUNCHER.launchSettingsScreen(fragment.requireActivity());
                    // The event is logged only after the launch call returns; a detached fragment
                    // logs nothing.
                    AppCompanion.analytics(com.blankj.utilcode.util.Utils.getApp()).logEvent("event_appearance", null);
                }
                break;
            }
            case 1: {
                if (fragment.isAdded()) {
                    ScreenLauncher languageLauncher = LanguageActivity.DEFAULT_LANGUAGE_CONFIG;
                    FragmentActivity activity = fragment.requireActivity();
                    languageLauncher.launch(activity);
                    AppCompanion.analytics(com.blankj.utilcode.util.Utils.getApp()).logEvent("event_language", null);
                }
                break;
            }
            default: {
                if (fragment.isAdded()) {
                    PayActivity.LAUNCHER.launchActivity(fragment.requireActivity());
                    AppCompanion.analytics(com.blankj.utilcode.util.Utils.getApp()).logEvent("event_pay", null);
                }
                break;
            }
        }

    }

    /**
     * Mode is fixed per instance; SettingsFragment creates one instance per button with modes 0, 1
     * and 2.
     */
    public SettingsClickListener(SettingsFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
