/*
 * Gives every screen one startup and teardown order. onCreate takes the first non-null binding
 * from three inflate hooks, stores it in both binding fields, and then calls the empty hooks in a
 * set order. onDestroy dismisses the one loading dialog that showLoading creates lazily, then
 * calls releaseResources.
 */
package com.free.ai.camelvpn.base;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.free.ai.camelvpn.R;

/**
 * Base of every screen: inflates the binding through whichever inflate hook the screen overrides,
 * sets it as the content, then runs the screen's hooks in order.
 */
public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity {
    public VB binding;
    public VB viewBinding;
    private Dialog loadingDialog;

    public ViewBinding inflateBinding(LayoutInflater inflater) {
        return null;
    }

    public ViewBinding createBinding(LayoutInflater inflater) {
        return null;
    }

    public ViewBinding createViewBinding(LayoutInflater inflater) {
        return null;
    }

    public boolean useImmersiveMode() {
        return false;
    }

    public void initData() {
    }

    public void initViews() {
    }

    public void setListeners() {
    }

    public void setupListeners() {
    }

    public void initListener() {
    }

    public void initListeners() {
    }

    public void setupConnectedView() {
    }

    public void loadData() {
    }

    public void releaseResources() {
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewBinding created = inflateBinding(getLayoutInflater());
        // The hooks are tried in this order and the first non-null result wins. A subclass must
        // return non-null from at least one of them, because getRoot is called on the result.
        if (created == null) {
            created = createBinding(getLayoutInflater());
        }
        if (created == null) {
            created = createViewBinding(getLayoutInflater());
        }
        binding = (VB) created;
        // Both fields hold the same instance, so subclasses may use either name.
        viewBinding = binding;
        setContentView(created.getRoot());
        if (useImmersiveMode()) {
            // LAYOUT_FULLSCREEN with LAYOUT_STABLE lets content draw behind the status bar, and
            // the transparent color set next shows it through.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        // initData runs first, then the four listener hooks, then initViews, then loadData, so
        // loadData always runs after initViews.
        initData();
        setListeners();
        setupListeners();
        initListener();
        initListeners();
        initViews();
        loadData();
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the activity is destroyed, so it does not outlive its
        // window.
        hideLoading();
        releaseResources();
        super.onDestroy();
    }

    public void openActivity(Intent intent) {
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.activity_stay);
    }

    public void goBack() {
        finish();
    }

    public Object onBackClick() {
        goBack();
        return kotlin.Unit.INSTANCE;
    }

    public void finishWithResult() {
        finish();
    }

    public void showLoading() {
        // The dialog is created once per activity and reused. It is not cancelable, so only
        // hideLoading or onDestroy closes it.
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this);
            loadingDialog.setCancelable(false);
            loadingDialog.setContentView(new ProgressBar(this));
        }
        loadingDialog.show();
    }

    public void hideLoading() {
        // Does nothing when showLoading never ran.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
