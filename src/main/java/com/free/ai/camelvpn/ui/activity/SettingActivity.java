/*
 * Shows one of two fragments in fl_container, chosen by the int extra "type": 0 gives
 * ToolsFragment and any other value gives SettingsFragment. A fragment is added only when the
 * container is empty, and Back goes through BaseActivity.goBack.
 */
package com.free.ai.camelvpn.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.free.ai.camelvpn.R;
import com.free.ai.camelvpn.base.BaseActivity;
import com.free.ai.camelvpn.ui.fragment.ToolsFragment;
import com.free.ai.camelvpn.ui.fragment.SettingsFragment;
import kotlin.jvm.internal.Intrinsics;

import app.binding.ActivitySettingBinding;

public final class SettingActivity extends BaseActivity<ActivitySettingBinding> {

    public static final int DEFAULT_TYPE = 0;

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater) {
        ActivitySettingBinding binding = ActivitySettingBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater)");
        return binding;
    }

    @Override
    public final void setupListeners() {

    }

    @Override
    public final void loadData() {

    }

    @Override
    public final void initData() {
        if (this.getIntent() != null) {
            // A missing extra reads as 0 and so opens ToolsFragment; type 1 or type 5 would both
            // open SettingsFragment.
            int typeIndex = this.getIntent().getIntExtra("type", 0);
            Fragment it = this.getSupportFragmentManager().findFragmentById(R.id.fl_container);


            // After recreation the FragmentManager restores the fragment it already holds in
            // fl_container, so adding only when the container is empty avoids stacking a second
            // copy.
            if (it == null ) {

                Fragment fragment;

                if (typeIndex == 0) {
                    FragmentManager fm = this.getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fm.beginTransaction();
                    fragment = new ToolsFragment();
                    Bundle args = new Bundle();
                    // Both branches give the fragment param1 and param2 as empty strings.
                    args.putString("param1", "");
                    args.putString("param2", "");

                    fragment.setArguments(args);

                    fragmentTransaction.add(R.id.fl_container, fragment, (String) null);
                    // commit schedules the add to run later, so the fragment is not yet attached
                    // when initData returns.
                    fragmentTransaction.commit();
                } else {
                    FragmentManager fm = this.getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fm.beginTransaction();
                    fragment = new SettingsFragment();
                    Bundle args = new Bundle();
                    args.putString("param1", "");
                    args.putString("param2", "");

                    fragment.setArguments(args);

                    fragmentTransaction.add(R.id.fl_container, fragment, (String) null);
                    fragmentTransaction.commit();
                }
            }
        }
    }


    @Override
    public final void onBackPressed() {
        this.goBack();
    }
}
