/*
 * Shows a three-row theme picker (System, Light, Dark) and marks one row as selected. The choice
 * comes from the configuration's current night-mode bits and the saved THEME_MODE preference.
 * setListeners creates themeAdapter and its click dispatcher. initViews then attaches the adapter
 * to the RecyclerView, adds the rows and marks the selection, so it needs setListeners to have run
 * first, or the mAdapter guard throws.
 */
package com.free.ai.camelvpn.ui.activity;

import android.view.LayoutInflater;

import app.activity.tasks.MergedLambda;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.vpn.AppComponent;

import com.blankj.utilcode.util.SPUtils;
import com.elvishew.xlog.XLog;
import com.free.ai.camelvpn.base.BaseActivity;
import com.free.ai.camelvpn.beans.LanguageBean;
import kotlin.jvm.internal.Intrinsics;

import adapter.delegate.AdapterBase;

import adapter.vpn.ServiceAdapter;

import listeners.ItemClickDispatcher;

import app.binding.AppearanceBinding;

public final class AppearanceActivity extends BaseActivity<AppearanceBinding> {
    public static final AppComponent LAUNCHER = new AppComponent(1, 0);
    public ServiceAdapter themeAdapter;

    @Override
    public final AppearanceBinding createBinding(LayoutInflater inflater) {
        AppearanceBinding inflate = AppearanceBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater)");
        return inflate;
    }

    @Override
    public final void setListeners() {
        this.themeAdapter = new ServiceAdapter(0);
        this.themeAdapter.itemClickListener = new ItemClickDispatcher(3, this);
    }

    @Override
    public final void initViews() {
        AppearanceBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.titleView.setBackClickListener(new MergedLambda(6, this));
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ServiceAdapter adapter = this.themeAdapter;
        if (adapter == null) {
            // A Kotlin-style lateinit guard: a null adapter throws
            // UninitializedPropertyAccessException naming mAdapter, rather than failing later with
            // a NullPointerException.
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        binding.recyclerView.setAdapter(adapter);
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The add order below fixes the indices used in the switch: 0 System, 1 Light, 2 Dark.
        LanguageBean itemSystem = new LanguageBean("", "", "System", false);
        LanguageBean itemWhite = new LanguageBean("", "", "Light", false);
        LanguageBean itemBlack = new LanguageBean("", "", "Dark", false);
        AdapterBase baseAdapter = this.themeAdapter;
        if (baseAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        baseAdapter.addItem(itemSystem);
        baseAdapter = this.themeAdapter;
        if (baseAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        baseAdapter.addItem(itemWhite);
        baseAdapter = this.themeAdapter;
        if (baseAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        baseAdapter.addItem(itemBlack);
        // THEME_MODE reads as 1 when nothing has been saved.
        int specialLanguage = SPUtils.getInstance().getInt("THEME_MODE", 1);
        // Masking uiMode with 48 (Configuration.UI_MODE_NIGHT_MASK) leaves 0 for undefined, 16 for
        // not night or 32 for night.
        int stringBuilderModel = this.getResources().getConfiguration().uiMode & 48;
        String stringBuilder = "currentNightMode " + stringBuilderModel + " themeMode " + specialLanguage;
        if (stringBuilder != null) {
            XLog.d(stringBuilder);
        }

        // Example: a dark configuration (32) with THEME_MODE 2 marks row 2, Dark, while THEME_MODE
        // 0 marks row 0, System. Undefined night mode marks System, and any other masked value
        // marks nothing.
        switch (stringBuilderModel) {
            case 0:
                AdapterBase itemAdapter = this.themeAdapter;
                if (itemAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }

                Object item = itemAdapter.getItem(0);
                Intrinsics.checkNotNull(item);
                ((LanguageBean) item).setSelect(true);
                return;
            case 16:
                // THEME_MODE 0 is treated as following the system, matching LaunchActivity, which
                // maps 0 to night mode -1.
                if (specialLanguage == 0) {
                    itemAdapter = this.themeAdapter;
                    if (itemAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                        throw null;
                    }

                    item = itemAdapter.getItem(0);
                    Intrinsics.checkNotNull(item);
                    ((LanguageBean) item).setSelect(true);
                    return;
                }

                // In a light configuration, any nonzero THEME_MODE marks Light.
                itemAdapter = this.themeAdapter;
                if (itemAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }

                item = itemAdapter.getItem(1);
                Intrinsics.checkNotNull(item);
                ((LanguageBean) item).setSelect(true);
                return;
            case 32:
                if (specialLanguage == 0) {
                    itemAdapter = this.themeAdapter;
                    if (itemAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                        throw null;
                    }

                    item = itemAdapter.getItem(0);
                    Intrinsics.checkNotNull(item);
                    ((LanguageBean) item).setSelect(true);
                    return;
                }

                // In a dark configuration, any nonzero THEME_MODE marks Dark.
                itemAdapter = this.themeAdapter;
                if (itemAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }

                item = itemAdapter.getItem(2);
                Intrinsics.checkNotNull(item);
                ((LanguageBean) item).setSelect(true);
        }

    }

    @Override
    public final void onBackPressed() {
        goBack();
    }

    @Override
    public final void loadData() {
    }
}
